/*
 * Checks the splash screen. Setting it up copies music.db into the app's database directory and
 * starts nothing yet. After 1500 ms more of main-looper time it starts MainActivity and finishes
 * itself.
 */
package com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;
import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    @Test
    public void splashPutsTheDatabaseInPlaceThenHandsOverToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting up runs the logo's animation, less than the splash's delay.
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertTrue(app.getDatabasePath("music.db").exists());
        // No activity is started while the splash delay is still running.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Only the main looper's clock advances, which is enough for the splash's posted hand-over
        // to run.
        MainScreen.idle(1500);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

/*
 * Checks that the application's onCreate fills the app-open ad manager's static settings,
 * registers it to hear activity lifecycles, and starts the ads SDK off the test thread. It also
 * checks that a second onCreate in the same process does not start the SDK again.
 */
package com.telrano.somhsg_kdiodidpzopziu_mnnvio.helper.admob.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import G2.F0_2;

import android.app.Activity;

import app.openad.AppOpenManager;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenAppTest {
    @Test
    public void setsTheAppOpenManagerUpAndStartsTheSdkOnce() throws InterruptedException {
        OpenApp app = (OpenApp) RuntimeEnvironment.getApplication();
        assertSame(app, AppOpenManager.appContext);
        assertSame(app, AppOpenManager.adEvents);
        assertEquals(app.getString(R.string.admob_app_open_id), AppOpenManager.adUnitId);
        assertEquals(1, AppOpenManager.showEveryN);
        assertTrue(AppOpenManager.initialized.get());

        // The manager hears the activities' lifecycle.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, AppOpenManager.foregroundActivityRef.get());

        F0_2 sdk = F0_2.f();
        // Polls up to 1000 times at 10 ms, about ten seconds, because the start finishes
        // asynchronously.
        for (int i = 0; i < 1000 && !sdk.d(); i++) {
            Thread.sleep(10);
        }
        assertTrue(sdk.d());
        // A second onCreate in the same process does not start the SDK again.
        synchronized (sdk.a) {
            sdk.c = false;
        }
        app.onCreate();
        Thread.sleep(200);
        // A reading of false after 200 ms shows the second onCreate left the SDK alone.
        assertFalse(sdk.d());
        // Restored so that later tests in the same process see the state the first start left.
        sdk.c = true;
    }
}

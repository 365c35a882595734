/*
 * Checks that PendingIntentFlags.flagMutable equals the platform's PendingIntent.FLAG_MUTABLE on
 * the SDK level Robolectric runs.
 */
package app.build;

import static org.junit.Assert.assertEquals;

import android.app.PendingIntent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingIntentFlagsTest {
    @Test
    public void mutableFlagOnTheHostsRelease() {
        assertEquals(PendingIntent.FLAG_MUTABLE, PendingIntentFlags.flagMutable);
    }
}

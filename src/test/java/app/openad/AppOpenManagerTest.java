/*
 * Tests AppOpenManager.onStart: it shows the cached ad only through a foreground activity, loads
 * one when none is cached, and does neither while another full-screen ad shows. AppOpenManager
 * keeps its state in static fields, so reset first waits for any SDK start left from a test
 * before, then sets every field. FullScreenAdState and AdManagerRegistry are shared as well and
 * are reset too.
 */
package app.openad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import G2.F0_2;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.interstitial.AdManagerRegistry;
import app.interstitial.InterstitialManager;

import callbacks.AdLoadListener;
import callbacks.AppOpenCallback;

import com.google.android.gms.internal.ads.W5;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for an SDK start that OpenApp launched, and for the ad that it then loads. */
    static void awaitSdkStart() throws InterruptedException {
        // The start runs its queued listeners under the lock in which it marks itself done.
        for (int i = 0; i < 1000 && AppOpenManager.initialized.get() && !F0_2.f().d(); i++) {
            Thread.sleep(10);
        }
        // Runs the ad load posted once the start finished.
        idle();
    }

    @Before
    public void reset() throws InterruptedException {
        awaitSdkStart();
        AppOpenManager.appContext = RuntimeEnvironment.getApplication();
        AppOpenManager.adUnitId = "app-open";
        AppOpenManager.adEvents = new AppOpenCallback() {};
        // With showEveryN 1 a cached ad is eligible on every start; the counter's 50 is checked
        // below to see whether a show happened.
        AppOpenManager.showEveryN = 1;
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.impressionCounter = 50;
        AppOpenManager.foregroundActivityRef = null;
        FullScreenAdState.showing.set(false);
        AdManagerRegistry.managers.clear();
    }

    /**
     * Loads and returns the ad that the load stored, after the main looper runs it.
     */
    private static W5 cachedAd() {
        AppOpenManager.loadAd();
        idle();
        return AppOpenManager.appOpenAd;
    }

    private static void onStart() {
        AppOpenManager.INSTANCE.onStart(ProcessLifecycleOwner.get());
    }

    @Test
    public void showsTheCachedAdThroughTheForegroundActivityThenLoadsTheNext() {
        W5 ad = cachedAd();
        onStart();
        // With no foreground activity nothing is shown and the ad stays cached.
        assertSame(ad, AppOpenManager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);

        AppOpenManager.foregroundActivityRef = new WeakReference<>(activity);
        onStart();
        assertTrue(AppOpenManager.isShowingAd);
        // A show resets the counter from 50 to 0.
        assertEquals(0, AppOpenManager.impressionCounter);
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(AppOpenManager.appOpenAd);
        // Idling closes the ad, and the load that follows caches a different ad object.
        assertNotSame(ad, AppOpenManager.appOpenAd);
    }

    @Test
    public void loadsAnAdWhenNoneIsCached() {
        onStart();
        // The load is asynchronous: nothing is cached until the main looper runs.
        assertNull(AppOpenManager.appOpenAd);
        idle();
        assertNotNull(AppOpenManager.appOpenAd);
    }

    /**
     * Checks both paths are blocked: a cached ad stays unshown with the counter at 50, and with
     * none cached no load happens.
     */
    private static void assertNeitherShownNorLoaded(W5 ad) {
        AppOpenManager.appOpenAd = ad;
        onStart();
        idle();
        assertSame(ad, AppOpenManager.appOpenAd);
        assertEquals(50, AppOpenManager.impressionCounter);

        AppOpenManager.appOpenAd = null;
        onStart();
        idle();
        assertNull(AppOpenManager.appOpenAd);
    }

    @Test
    public void neitherShowsNorLoadsWhileAFullScreenAdIsShowing() {
        AppOpenManager.foregroundActivityRef = new WeakReference<>(activity);
        InterstitialManager interstitial = new InterstitialManager(activity, "unit", new AdLoadListener(24), 1);
        W5 ad = cachedAd();
        // A registered interstitial marked showing is the first blocker.
        interstitial.isShowing = true;
        AdManagerRegistry.managers.put("unit", interstitial);
        assertNeitherShownNorLoaded(ad);

        AdManagerRegistry.managers.clear();
        // The second blocker: an app-open ad already flagged as showing.
        AppOpenManager.isShowingAd = true;
        assertNeitherShownNorLoaded(ad);
    }
}

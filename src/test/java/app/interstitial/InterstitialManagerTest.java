/*
 * Tests InterstitialManager's counter-gated showing, its reload after dismissal, its failed-show
 * handling, and AdManagerRegistry.isAnyAdShowing. Each manager gets a logger that appends event
 * names to events in order, so assertions check sequences, while callback counts how often the
 * held action ran. The registry is static, so it is cleared after every test.
 */
package app.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import analytics.AdEventLogger;

import com.google.android.gms.internal.ads.Ub;

import events.AdLoadEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private int calls;
    /**
     * calls rises only when the manager runs the action, at once when no ad is shown or after a
     * shown ad closes.
     */
    private final Function0<Unit> callback = () -> {
        calls++;
        return Unit.INSTANCE;
    };

    @After
    public void clearRegistry() {
        AdManagerRegistry.managers.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * maxCounter sets the rhythm: with 2, the first call runs the action at once and the second
     * shows the ad.
     */
    private InterstitialManager manager(int maxCounter) {
        return new InterstitialManager(activity, "unit", new AdEventLogger() {
            public void log(String message) {}
            public void logError(String message) { events.add("error"); }
            public void onLoadStarted(AdLoadEvent event) { events.add("loadStarted"); }
            public void onLoaded(AdLoadEvent event) { events.add("loaded"); }
            public void onLoadFailed(String message) { events.add("loadFailed"); }
            public void onShowStarted() { events.add("showStarted"); }
            public void onShown() { events.add("shown"); }
            public void onImpression(String adUnitId) { events.add("impression"); }
            public void onDismissed() { events.add("dismissed"); }
            public void onShowFailed(String message) { events.add("showFailed:" + message); }
        }, maxCounter);
    }

    @Test
    public void showsOnEveryMaxCounterthCallThenReloads() {
        InterstitialManager manager = manager(2);
        // The constructor starts a load; idling lets it finish.
        idle();
        assertEquals(List.of("loadStarted", "loaded"), events);

        // First of two calls: the action runs now and nothing is shown.
        manager.showAd(activity, callback);
        assertEquals(1, calls);
        assertFalse(events.contains("showStarted"));

        // Second call shows the ad and holds the action until dismissal, so calls stays 1.
        manager.showAd(activity, callback);
        assertEquals(List.of("loadStarted", "loaded", "showStarted", "shown", "impression"), events);
        assertTrue(manager.isShowing);
        assertEquals(1, calls);

        // Idling dismisses the ad: the held action runs, the counter is 2, and a new load follows,
        // as events 5 to 7 after the first five.
        idle();
        assertEquals(2, calls);
        assertFalse(manager.isShowing);
        assertEquals(2, manager.visibilityCounter);
        assertEquals(List.of("dismissed", "loadStarted", "loaded"), events.subList(5, 8));
        assertNotNull(manager.interstitialAd);
    }

    @Test
    public void notReadyRunsTheCallbackAtOnce() {
        InterstitialManager manager = manager(1);
        // No idle has run, so no ad is loaded yet and the action runs at once.
        manager.showAd(activity, callback);
        assertEquals(1, calls);
        assertFalse(events.contains("showStarted"));
        // The counter went below zero, so the next call shows as soon as an ad is there.
        idle();
        manager.showAd(activity, callback);
        assertTrue(manager.isShowing);
        assertEquals(1, calls);
    }

    @Test
    public void aFailedShowDropsTheAdWithoutReloading() {
        InterstitialManager manager = manager(2);
        idle();
        manager.showAd(activity, callback);
        // Calls the show callback's failure method c directly with an Ub carrying "no fill".
        new InterstitialShowCallback(manager, callback).c(new Ub("no fill"));
        assertEquals(2, calls);
        assertTrue(events.contains("showFailed:no fill"));
        assertNull(manager.interstitialAd);
        assertFalse(manager.isShowing);
        assertFalse(manager.isLoading);
        assertEquals(1, manager.visibilityCounter);
        // One loadStarted in all: a failed show drops the ad and does not reload it.
        assertEquals(1, events.stream().filter("loadStarted"::equals).count());
    }

    @Test
    public void anyAdShowingOnlyWhileARegisteredAdIsOnScreen() {
        assertFalse(AdManagerRegistry.isAnyAdShowing());
        // A null entry must not break the registry scan.
        AdManagerRegistry.managers.put("empty", null);
        InterstitialManager manager = manager(1);
        AdManagerRegistry.managers.put("unit", manager);
        idle();
        assertFalse(AdManagerRegistry.isAnyAdShowing());
        manager.showAd(activity, callback);
        assertTrue(AdManagerRegistry.isAnyAdShowing());
        idle();
        assertFalse(AdManagerRegistry.isAnyAdShowing());
    }
}

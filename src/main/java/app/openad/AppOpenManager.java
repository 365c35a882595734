/*
 * Keeps one cached app open ad in static fields and decides, each time onStart runs, whether to
 * show it or load a new one. loadAd builds a request, records it as an AdLoadEvent and passes it
 * to W5.b with an AppOpenLoadCallback, which later fills or clears appOpenAd. onStart shows the
 * cached ad on the activity in foregroundActivityRef once impressionCounter reaches showEveryN,
 * and the activity callbacks keep that weak reference current. The static fields are shared with
 * the load and show callbacks and the SDK initializer.
 */
package app.openad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.interstitial.AdManagerRegistry;

import callbacks.AppOpenCallback;

import com.google.android.gms.internal.ads.W5;

import events.AdLoadEvent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import s0.L_2;

/**
 * Manages the lifecycle of App Open Ads by retaining cached instances and reloading ads after dismissal.
 * Also includes Application lifecycle and Activity lifecycle callbacks to show ads when the app returns to foreground.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * All state is static, so this instance carries no fields of its own.
     */
    public static final AppOpenManager INSTANCE = new AppOpenManager();

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * appContext, adEvents and adUnitId must be set before loadAd or onStart runs. Each read of an unset
     * value ends the call with an exception.
     */
    public static Application appContext;
    /** A weak reference to the currently resumed Activity */
    public static WeakReference foregroundActivityRef;

    /**
     * Set by AppOpenLoadCallback.e, and cleared on load failure, show failure and dismissal;
     * onStart shows only while it is non-null.
     */
    public static W5 appOpenAd = null;
    public static AppOpenCallback adEvents;
    public static String adUnitId;
    /**
     * Set by the show callback's d and f, cleared by its a and c and by a successful load. While
     * true, onStart neither shows nor loads and onActivityStarted leaves the activity reference
     * unchanged.
     */
    public static boolean isShowingAd = false;

    // Frequency capping
    public static int showEveryN = 1; // Show an ad every Nth opportunity
    /**
     * Starting at 50 lets the first eligible onStart pass the cap for any showEveryN up to 51.
     * With showEveryN = 3: 50 becomes 51 and the ad is shown, the counter resets to 0, then 1 and
     * 2 are skipped and 3 shows again. It only counts when an ad is cached and nothing else is
     * showing.
     */
    public static int impressionCounter = 50; // Counts display opportunities since the last shown ad

    /** Loads the app open ad in memory (without displaying). */
    public static void loadAd() {
        // The holder is shared with the load callback so the request record built below can be
        // read when the load finishes.
        Ref.ObjectRef requestHolder = new Ref.ObjectRef();
        L_2 requestBuilder = new L_2(4);
        z2.d_2 adRequest = new z2.d_2(requestBuilder);
        String adUnitId1 = adUnitId;
        if (adUnitId1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adUnitId");
            throw null;
        }
        // Filled before the callback is constructed, so e finds the record in place.
        requestHolder.element = new AdLoadEvent(adUnitId1, adRequest.toString());

        AppOpenCallback adEvents1 = adEvents;
        if (adEvents1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }

        AppOpenCallback adEvents2 = adEvents;
        if (adEvents2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }


        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(requestHolder);

        // throwUninitializedPropertyAccessException throws a RuntimeException, so an unset
        // appContext inside this try is taken by the catch below instead of leaving loadAd. In
        // that case appOpenAd is left unchanged and only a message is built.
        try {
            Application application = appContext;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            String adUnitId2 = adUnitId;
            if (adUnitId2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adUnitId");
                throw null;
            }
            W5.b(application, adUnitId2, adRequest, loadCallback);
        } catch (Exception ex) {
            AppOpenCallback adEvents3 = adEvents;
            if (adEvents3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adEvents");
                throw null;
            }
            String msg = "Exception occurred while fetching app open ad: " + ex.getMessage();
            Intrinsics.checkNotNullParameter(msg, "message");
            AppOpenCallback adEvents4 = adEvents;
            if (adEvents4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adEvents");
                throw null;
            }
            ex.getMessage();
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        AppOpenCallback adEvents1 = adEvents;
        if (adEvents1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        // The show branch needs all of these: no ad reported by AdManagerRegistry or
        // FullScreenAdState, no app open ad on screen, and a cached ad. The else branch loads when
        // no ad is cached, and also when an ad is cached but FullScreenAdState.showing is the only
        // failed condition.
        if (!AdManagerRegistry.isAnyAdShowing() && !FullScreenAdState.showing.get() && !isShowingAd && appOpenAd != null) {
            // If we already have a loaded ad, optionally skip showing it based on frequency capping
            if (!isShowingAd) {
                impressionCounter++;
                if (impressionCounter >= showEveryN) {
                    // Show the cached ad now
                    impressionCounter = 0; // Reset after showing
                    AppOpenShowCallback showCallback = new AppOpenShowCallback();
                    // Attached before showing so the show callback's methods can update
                    // isShowingAd, clear the ad and start the next load.
                    appOpenAd.b.o = showCallback;
                    Reference foregroundActivityRef1 = foregroundActivityRef;
                    // With no live foreground activity, the counter is already reset but nothing
                    // is shown. The ad stays cached, and the next onStart counts from 1.
                    if (foregroundActivityRef1 != null) {
                        Activity activity = (Activity) foregroundActivityRef1.get();
                        if (activity != null) {
                            W5 ad = appOpenAd;
                            if (ad != null) {
                                ad.c(activity);
                            }
                        }
                    }
                } else {
                    AppOpenCallback adEvents2 = adEvents;
                    if (adEvents2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adEvents");
                        throw null;
                    }
                    String msg = "Skipping ad display, counter: " + impressionCounter + " of " + showEveryN;
                    Intrinsics.checkNotNullParameter(msg, "message");
                }
            }
        } else if (!isShowingAd && !AdManagerRegistry.isAnyAdShowing()) {
            // If no ad is cached, load it in the background
            AppOpenCallback adEvents3 = adEvents;
            if (adEvents3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adEvents");
                throw null;
            }
            // isShowingAd is false on this path, so a load is not started while an app open ad is
            // on screen.
            loadAd();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!isShowingAd) {
            // While isShowingAd is set, a newly started activity does not replace the reference
            // here. onActivityResumed still replaces it unconditionally.
            foregroundActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        foregroundActivityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Reference foregroundActivityRef1 = foregroundActivityRef;
        Activity currentForeground = foregroundActivityRef1 != null ? (Activity) foregroundActivityRef1.get() : null;
        // The reference is cleared only when it points at the destroyed activity, so destroying
        // any other activity keeps the current one.
        if (Intrinsics.areEqual(currentForeground, activity)) {
            foregroundActivityRef = null;
        }
    }
}

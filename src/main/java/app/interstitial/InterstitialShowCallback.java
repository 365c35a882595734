/*
 * Reacts to events from one display of an interstitial and keeps the owning InterstitialManager in
 * step. a resets the counter, drops the ad, starts the next load and runs the caller's callback. c
 * drops the ad and runs the callback. d and f only log and set isShowing. The callback given to
 * showAd is therefore run by a or c, not by showAd itself.
 */
package app.interstitial;

import analytics.AdEventLogger;

import com.google.android.gms.internal.ads.Ub;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import z2.p_2;

public final class InterstitialShowCallback extends p_2 {
    public final Function0 callback;
    public final InterstitialManager manager;

    public InterstitialShowCallback(InterstitialManager interstitialManager, Function0 callback) {
        this.manager = interstitialManager;
        this.callback = callback;
    }

    @Override
    public final void a() {
        InterstitialManager interstitialManager = this.manager;
        interstitialManager.logger.log("Interstitial ad dismissed");
        interstitialManager.logger.onDismissed();
        // Resetting to maxCounter makes the next ad wait for a full round of showAd calls again.
        interstitialManager.visibilityCounter = interstitialManager.maxCounter;
        interstitialManager.interstitialAd = null;
        interstitialManager.isShowing = false;
        // interstitialAd was nulled just above, so loadAd's guard passes and a new request starts
        // unless one is already loading.
        interstitialManager.loadAd();
        this.callback.invoke();
    }

    @Override
    public final void c(Ub adError) {
        InterstitialManager interstitialManager = this.manager;
        AdEventLogger logger = interstitialManager.logger;
        String message = adError.e;
        logger.logError("Failed to show interstitial ad: " + message);
        AdEventLogger showLogger = interstitialManager.logger;
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        showLogger.onShowFailed(message);
        interstitialManager.interstitialAd = null;
        interstitialManager.isShowing = false;
        this.callback.invoke();
    }

    @Override
    public final void d() {
        InterstitialManager interstitialManager = this.manager;
        interstitialManager.logger.log("Interstitial ad impression recorded");
        interstitialManager.logger.onImpression(interstitialManager.adUnitId);
        interstitialManager.isShowing = true;
    }

    @Override
    public final void f() {
        InterstitialManager interstitialManager = this.manager;
        interstitialManager.logger.log("Interstitial ad showed successfully");
        interstitialManager.logger.onShown();
        interstitialManager.isShowing = true;
    }
}

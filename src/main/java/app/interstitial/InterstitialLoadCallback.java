/*
 * Receives the outcome of one load started by InterstitialManager.loadAd and writes it back into
 * that manager: the loaded ad is either stored or cleared. In both cases isLoading is dropped, so
 * a later loadAd call can run again. Each outcome is also reported to the manager's logger, and on
 * success the original load event is passed along.
 */
package app.interstitial;

import analytics.AdEventLogger;

import events.AdLoadEvent;

import kotlin.jvm.internal.Intrinsics;

import z2.i_2;

public final class InterstitialLoadCallback extends B2.a_2 {
    public final InterstitialManager interstitialManager;
    public final AdLoadEvent request;

    public InterstitialLoadCallback(InterstitialManager interstitialManager, AdLoadEvent request) {
        this.interstitialManager = interstitialManager;
        this.request = request;
    }

    @Override
    public final void b(i_2 error) {
        InterstitialManager interstitialManager = this.interstitialManager;
        interstitialManager.interstitialAd = null;
        // Without clearing isLoading, every later loadAd call would return early and the manager
        // would never request another ad.
        interstitialManager.isLoading = false;
        AdEventLogger logger = interstitialManager.logger;
        String message = error.e;
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        logger.onLoadFailed(message);
        interstitialManager.logger.logError("Failed to load interstitial ad: ".concat(message));
    }

    @Override
    public final void e(Object loadedAd) {
        L2.a_2 ad = (L2.a_2) loadedAd;
        Intrinsics.checkNotNullParameter(ad, "ad");
        InterstitialManager interstitialManager = this.interstitialManager;
        // Storing the ad is what lets showAd display it once the visibility counter reaches zero.
        interstitialManager.interstitialAd = ad;
        interstitialManager.isLoading = false;
        AdEventLogger logger = interstitialManager.logger;
        logger.onLoaded(this.request);
        logger.log("Interstitial ad loaded successfully");
    }
}

/*
 * Controls one interstitial ad unit: it keeps at most one ad loaded and shows it only after showAd
 * has been called enough times, counting down from maxCounter. Loading begins in the constructor.
 * InterstitialLoadCallback later fills interstitialAd and clears isLoading.
 * InterstitialShowCallback tracks isShowing and, on dismissal, resets the counter, drops the ad
 * and loads the next one. When nothing is shown, showAd runs the caller's callback at once;
 * otherwise the callback is handed to the show callback.
 */
package app.interstitial;

import G2.J;
import G2.s_2;

import K2.h;

import analytics.AdEventLogger;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Z9;

import events.AdLoadEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import s0.L_2;

public final class InterstitialManager {
    public final String adUnitId;
    public L2.a_2 interstitialAd;
    public boolean isLoading;
    public boolean isShowing;
    public final AdEventLogger logger;
    public final int maxCounter;
    public final Context context;
    public int visibilityCounter;

    public InterstitialManager(Context context, String adUnitId, AdEventLogger logger, int maxCounter) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adUnitId = adUnitId;
        this.logger = logger;
        this.maxCounter = maxCounter;
        // Starting at maxCounter means a loaded ad first appears on the maxCounter-th showAd call;
        // with 3, calls one and two skip and call three tries to show.
        this.visibilityCounter = maxCounter;
        loadAd();
    }

    public final void loadAd() {
        // Guards against parallel requests and against replacing an ad that is loaded but not yet
        // shown.
        if (this.isLoading || this.interstitialAd != null) {
            return;
        }
        this.isLoading = true;
        L_2 builder = new L_2(4);
        z2.d_2 request = new z2.d_2(builder);
        AdLoadEvent event = new AdLoadEvent(this.adUnitId, request.toString());
        AdEventLogger logger = this.logger;
        logger.onLoadStarted(event);
        logger.log("Interstitial ad load started");
        L2.a_2.a(this.context, this.adUnitId, request, new InterstitialLoadCallback(this, event));
    }

    public final void showAd(Activity activity, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The counter drops before the check and is reset only on dismissal, so once it reaches
        // zero, each further call tries to show again.
        this.visibilityCounter--;
        AdEventLogger logger = this.logger;
        if (this.visibilityCounter <= 0) {
            L2.a_2 ad = this.interstitialAd;
            if (ad != null) {
                InterstitialShowCallback showCallback = new InterstitialShowCallback(this, callback);
                // Attach the full-screen content callback to the loaded ad
                Z9 loadedAd = (Z9) ad;
                try {
                    J client = loadedAd.c;
                    if (client != null) {
                        client.Y1(new s_2(showCallback));
                    }
                } catch (RemoteException ex) {
                    h.i("#007 Could not call remote method.", ex);
                }
                logger.onShowStarted();
                L2.a_2 currentAd = this.interstitialAd;
                if (currentAd != null) {
                    currentAd.b(activity);
                    return;
                }
                return;
            }
        }
        logger.log("Ad is not ready or visibility counter is not zero");
        callback.invoke();
    }
}

package app.openad;

import callbacks.AppOpenCallback;

import com.google.android.gms.internal.ads.Ub;

import kotlin.jvm.internal.Intrinsics;

import z2.p_2;

/**
 * A custom {@link p_2} to handle full screen ad events.
 * Tracks whether an ad is on screen and loads the next ad after dismissal.
 */
public final class AppOpenShowCallback extends p_2 {
    // The ad is gone: drop it and load the next one
    @Override
    public final void a() {
        // The ad is cleared before loadAd, so a failed reload leaves no ad to show.
        AppOpenManager.appOpenAd = null;
        // The flag is reset so that AppOpenManager.onStart is not blocked later.
        AppOpenManager.isShowingAd = false;
        AppOpenCallback adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        if (adEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        AppOpenManager.loadAd();

    }

    // The ad could not be shown
    @Override
    public final void c(Ub adError) {
        // On a show failure the ad is dropped but no reload starts here. The next foreground event
        // finds no cached ad and loads one.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenCallback adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        String errorMessage = adError.e;
        String message = "Failed to show app open ad: " + errorMessage;
        Intrinsics.checkNotNullParameter(message, "message");
        AppOpenCallback adEvents2 = AppOpenManager.adEvents;
        if (adEvents2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getMessage(...)");

    }

    @Override
    public final void d() {
        // While the flag is set, AppOpenManager.onStart neither shows nor loads. Only a() or c() clears
        // it.
        AppOpenManager.isShowingAd = true;
        AppOpenCallback adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        AppOpenCallback adEvents2 = AppOpenManager.adEvents;
        if (adEvents2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        String adUnitId = AppOpenManager.adUnitId;
        // This ends with an exception if adUnitId is unset.
        if (adUnitId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adUnitId");
            throw null;
        }

    }

    @Override
    public final void f() {
        // This sets the same flag as d(), so either event alone blocks further shows.
        AppOpenManager.isShowingAd = true;
        AppOpenCallback adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        AppOpenCallback adEvents2 = AppOpenManager.adEvents;
        if (adEvents2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }

    }
}

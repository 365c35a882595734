package app.openad;

import com.google.android.gms.internal.ads.Ub;

import w2.AdEvents;

import y4.e;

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
        // The flag is reset so that AppOpenManager.i is not blocked later.
        AppOpenManager.isShowingAd = false;
        AdEvents adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            e.g("adEvents");
            throw null;
        }
        if (adEvents == null) {
            e.g("adEvents");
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
        AdEvents adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            e.g("adEvents");
            throw null;
        }
        String errorMessage = (String) adError.e;
        String message = "Failed to show app open ad: " + errorMessage;
        e.e(message, "message");
        AdEvents adEvents2 = AppOpenManager.adEvents;
        if (adEvents2 == null) {
            e.g("adEvents");
            throw null;
        }
        e.d(errorMessage, "getMessage(...)");

    }

    @Override
    public final void d() {
        // While the flag is set, AppOpenManager.i neither shows nor loads. Only a() or c() clears
        // it.
        AppOpenManager.isShowingAd = true;
        AdEvents adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            e.g("adEvents");
            throw null;
        }
        AdEvents adEvents2 = AppOpenManager.adEvents;
        if (adEvents2 == null) {
            e.g("adEvents");
            throw null;
        }
        String str = AppOpenManager.adUnitId;
        // This ends with an exception if adUnitId is unset.
        if (str == null) {
            e.g("adUnitId");
            throw null;
        }

    }

    @Override
    public final void f() {
        // This sets the same flag as d(), so either event alone blocks further shows.
        AppOpenManager.isShowingAd = true;
        AdEvents adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            e.g("adEvents");
            throw null;
        }
        AdEvents adEvents2 = AppOpenManager.adEvents;
        if (adEvents2 == null) {
            e.g("adEvents");
            throw null;
        }

    }
}

package app.openad;

import B2.a_2;

import com.google.android.gms.internal.ads.W5;

import v2.AdRequestInfo;

import w2.AdEvents;

import y4.e;
import y4.h;

import z2.i_2;

/**
 * A custom {@link a_2} to handle ad load events for app open ads.
 *
 * This class receives a {@link h} which holds the {@link AdRequestInfo} of the request
 * that started the load.
 */
public final class AppOpenLoadCallback extends a_2 {
    public final h requestHolder;

    public AppOpenLoadCallback(h requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public final void b(i_2 error) {
        // Dropping the cached ad makes the next foreground event in AppOpenManager load a new ad
        // instead of showing a stale one.
        AppOpenManager.appOpenAd = null;
        AdEvents adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            e.g("adEvents");
            throw null;
        }
        String errorMessage = (String) error.e;
        String message = "Failed to load app open ad: " + errorMessage;
        e.e(message, "message");
        AdEvents adEvents2 = AppOpenManager.adEvents;
        if (adEvents2 == null) {
            e.g("adEvents");
            throw null;
        }
        e.d(errorMessage, "getMessage(...)");
    }

    @Override
    public final void e(Object o) {
        W5 ad = (W5) o;
        e.e(ad, "ad");
        // The new ad replaces any cached one.
        AppOpenManager.appOpenAd = ad;
        // The flag is cleared so the next foreground event can show this ad.
        AppOpenManager.isShowingAd = false;
        AdEvents adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            e.g("adEvents");
            throw null;
        }

        // The request info was stored by loadAd before this load started.
        AdRequestInfo requestInfo = (AdRequestInfo) requestHolder.o;

        if (adEvents == null) {
            e.g("adEvents");
            throw null;
        }

        e.e(requestInfo, "adRequestInfo");
    }
}

/*
 * Receives the outcome of a load started by AppOpenManager.loadAd and updates AppOpenManager's
 * shared static state. On failure (b) it clears the cached ad and builds a message from the error
 * text. On success (e) it stores the received object as the cached ad and clears isShowingAd. Both
 * paths need AppOpenManager.adEvents to be set and end in an exception otherwise.
 */
package app.openad;

import B2.a_2;

import callbacks.AppOpenCallback;

import com.google.android.gms.internal.ads.W5;

import events.AdLoadEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import z2.i_2;

/**
 * A custom {@link a_2} to handle ad load events for app open ads.
 *
 * This class receives a {@link Ref.ObjectRef} which holds the {@link AdLoadEvent} of the request
 * that started the load.
 */
public final class AppOpenLoadCallback extends a_2 {
    /**
     * Shared with loadAd, which fills element with the AdLoadEvent before this callback is built,
     * so e can read the request record back.
     */
    public final Ref.ObjectRef requestHolder;

    public AppOpenLoadCallback(Ref.ObjectRef requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public final void b(i_2 error) {
        // With the cached ad cleared, the next AppOpenManager.onStart takes its load branch
        // instead of the show branch.
        AppOpenManager.appOpenAd = null;
        AppOpenCallback adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        String errorMessage = error.e;
        String message = "Failed to load app open ad: " + errorMessage;
        Intrinsics.checkNotNullParameter(message, "message");
        AppOpenCallback adEvents2 = AppOpenManager.adEvents;
        if (adEvents2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getMessage(...)");
    }

    @Override
    public final void e(Object loadedAd) {
        W5 ad = (W5) loadedAd;
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppOpenManager.appOpenAd = ad;
        // onStart shows only while isShowingAd is false and appOpenAd is non-null, so these two
        // writes make this ad eligible on the next foreground.
        AppOpenManager.isShowingAd = false;
        AppOpenCallback adEvents = AppOpenManager.adEvents;
        if (adEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }

        AdLoadEvent requestInfo = (AdLoadEvent) requestHolder.element;

        if (adEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adEvents");
            throw null;
        }

        // Fails with an exception if the holder's element was left null.
        Intrinsics.checkNotNullParameter(requestInfo, "adRequestInfo");
    }
}

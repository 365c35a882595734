/*
 * Receives banner ad load callbacks for a MainActivity. A failure only logs the error message
 * under the BannerAd tag. A success logs and then asks the activity to load the ad at the next
 * slot.
 */
package app.ads;

import android.util.Log;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends z2.a_2 {
    public final MainActivity activity;
    /**
     * Slot index of the ad this listener watches; it is used only to work out the next slot after
     * a successful load.
     */
    public final int offset;

    public BannerAdListener(final MainActivity activity, final int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public final void b(final z2.i_2 adError) {
        final String message = adError.e;
        // Throws before anything is logged if the error carries a null message.
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        Log.e("BannerAd", "onAdFailedToLoad: " + message + " ");
    }

    @Override
    public final void h() {
        Log.d("BannerAd", "onAdLoaded: ");
        // Each load chains to the next slot, offset plus 5. For offset 0, the next call is
        // loadAdAt(5).
        final int position = this.offset + 5;
        this.activity.loadAdAt(position);
    }
}

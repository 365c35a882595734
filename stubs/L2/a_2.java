package L2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Z9;

/** Stand-in for the Mobile Ads SDK's InterstitialAd: a loads (at once, on the main looper), b shows. */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, z2.d_2 request, B2.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.e(new Z9()));
    }

    public abstract void b(Activity activity);
}

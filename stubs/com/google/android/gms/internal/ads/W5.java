package com.google.android.gms.internal.ads;

import G2.s_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mobile Ads SDK's AppOpenAd: b loads (at once, on the main looper), the field b
 * holds its full-screen callback, c shows.
 */
public final class W5 {
    public final s_2 b = new s_2(null);

    public static void b(Context context, String adUnitId, z2.d_2 request, B2.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.e(new W5()));
    }

    public void c(Activity activity) {
        b.b();
    }
}

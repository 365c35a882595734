package com.google.android.gms.internal.ads;

import G2.J;

import android.app.Activity;

/** Stand-in for the Mobile Ads SDK's loaded interstitial: c holds its full-screen callback. */
public final class Z9 extends L2.a_2 {
    public final J c = new J();

    @Override
    public void b(Activity activity) {
        if (c.o != null) {
            c.o.b();
        }
    }
}

package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's flags: ja (start on a background thread) and the reader a, which
 * gives a flag's value. a(Context) loads the flags; here they keep their values.
 */
public final class D7 {
    public static final A7 ja = new A7(false);

    public static void a(Context context) {
    }

    public Object a(A7 flag) {
        return flag.t();
    }
}

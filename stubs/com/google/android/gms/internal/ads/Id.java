package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's executors: a runs tasks at once. */
public final class Id {
    public static final Hd a = new Hd();
}

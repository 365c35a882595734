package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's start-up switches: a (background start), b (executor b); both off. */
public final class a8 {
    public static final A7 a = new A7(false);
    public static final A7 b = new A7(false);
}

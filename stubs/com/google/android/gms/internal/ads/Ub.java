package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's AdError: e is its message. */
public class Ub {
    public final String e;

    public Ub(String message) {
        this.e = message;
    }
}

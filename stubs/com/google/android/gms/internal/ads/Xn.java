package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's context that a click task carries. */
public final class Xn {
}

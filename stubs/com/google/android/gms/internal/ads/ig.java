package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's ad key that a click task carries. */
public final class ig {
}

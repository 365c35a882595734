package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK interface that l1 extends. */
public interface d0_2 {
}

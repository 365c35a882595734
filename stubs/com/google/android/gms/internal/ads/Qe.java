package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's ad view that sends click messages. */
public interface Qe {
}

package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's scorer that lI sorts by: l_3 gives an item's score. */
public interface rI {
    int l_3(Object item);
}

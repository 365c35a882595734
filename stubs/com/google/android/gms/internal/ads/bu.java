package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's click handler: a opens a click's url. */
public interface bu {
    void a(String url);
}

package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's registry of message listeners: d removes one by name. */
public interface ml {
    void d(String name, w9 listener);
}

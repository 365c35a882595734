package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the Mobile Ads SDK's click recorder: a takes a click message. */
public interface kj {
    void a(Map message);
}

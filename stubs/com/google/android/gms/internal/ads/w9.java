package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the Mobile Ads SDK's listener of ad messages: i gets the source and the message. */
public interface w9 {
    void i(Object source, Map message);
}

package com.google.android.gms.internal.ads;

/** Stand-in for one of the Mobile Ads SDK's flags: t gives its value. */
public final class A7 {
    private final Object value;

    public A7(Object value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}

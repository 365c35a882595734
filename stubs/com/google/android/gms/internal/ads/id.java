package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's click task: a hands the resolved url to the click handler. */
public final class id {
    private final bu handler;

    public id(Qe view, ig key, bu handler, Xn context, int kind) {
        this.handler = handler;
    }

    public void a(Object url) {
        handler.a((String) url);
    }
}

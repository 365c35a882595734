package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for the Mobile Ads SDK's task queue that Il drives: c is its executor, a its work. */
public abstract class Jl {
    public final Executor c;

    protected Jl(Executor c) {
        this.c = c;
    }

    public abstract void a();
}

package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play services' base binder proxy: a service interface over a binder. */
public class w5 implements IInterface {
    private final IBinder binder;

    public w5(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}

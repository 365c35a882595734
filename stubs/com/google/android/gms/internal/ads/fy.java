package com.google.android.gms.internal.ads;

import futures.PendingResult;

/** Stand-in for the Mobile Ads SDK's runner that hands a result's value to its task. */
public final class fy implements Runnable {
    private final PendingResult result;
    private final id task;

    public fy(PendingResult result, int kind, id task) {
        this.result = result;
        this.task = task;
    }

    @Override
    public void run() {
        task.a(result.get());
    }
}

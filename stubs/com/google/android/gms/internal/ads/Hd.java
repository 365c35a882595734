package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for the Mobile Ads SDK's executor type; it runs each task at once. */
public final class Hd implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}

package com.google.android.gms.internal.ads;

public final class Il implements Runnable {
    public final int o;
    public final Jl p;

    public Il(Jl taskQueue, int i) {
        this.o = i;
        this.p = taskQueue;
    }

    @Override
    public final void run() {
        // A value of 0 defers p.a() by posting a new task with value 2 to p.c. Any other value
        // calls p.a() directly.
        switch (this.o) {
            case 0:
                Jl taskQueue = this.p;
                // Throws NullPointerException before anything is posted when p is null.
                taskQueue.getClass();
                Il runnableTask = new Il(taskQueue, 2);
                taskQueue.c.execute(runnableTask);
                return;
            default:
                this.p.a();
                return;
        }
    }
}

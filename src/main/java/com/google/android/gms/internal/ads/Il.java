package com.google.android.gms.internal.ads;

public final class Il implements Runnable {
    public final int kind;
    public final Jl taskQueue;

    public Il(Jl taskQueue, int kind) {
        this.kind = kind;
        this.taskQueue = taskQueue;
    }

    @Override
    public final void run() {
        // A value of 0 defers taskQueue.a() by posting a new task with value 2 to taskQueue.c. Any other value
        // calls taskQueue.a() directly.
        switch (this.kind) {
            case 0:
                Jl taskQueue = this.taskQueue;
                // Throws NullPointerException before anything is posted when taskQueue is null.
                taskQueue.getClass();
                Il runnableTask = new Il(taskQueue, 2);
                taskQueue.c.execute(runnableTask);
                return;
            default:
                this.taskQueue.a();
                return;
        }
    }
}

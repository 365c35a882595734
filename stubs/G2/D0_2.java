package G2;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's task that starts it on an executor. */
public final class D0_2 implements Runnable {
    private final F0_2 manager;
    private final Context context;

    public D0_2(F0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.p(context);
    }
}

package G2;

/**
 * Stand-in for the Mobile Ads SDK's start listener: a marks the manager started and runs the
 * listeners queued on it, under its lock.
 */
public final class E0_2 {
    private final F0_2 manager;

    public E0_2(F0_2 manager, int kind) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.a) {
            manager.b = false;
            manager.c = true;
            for (Object listener : manager.e) {
                ((Runnable) listener).run();
            }
            manager.e.clear();
        }
    }
}

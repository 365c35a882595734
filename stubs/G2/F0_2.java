package G2;

import android.content.Context;

import java.util.ArrayList;

import z2.l_2;

/**
 * Stand-in for the Mobile Ads SDK's settings manager, the singleton f(): a is the lock of b
 * (starting), c (started) and e (the listeners queued until the start ends); d locks a start; f is
 * the client that a(Context) makes and p(Context) starts; g the request configuration.
 */
public final class F0_2 {
    private static F0_2 instance;
    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList e = new ArrayList();
    public a0_2 f;
    public final l_2 g = new l_2();

    public static synchronized F0_2 f() {
        if (instance == null) {
            instance = new F0_2();
        }
        return instance;
    }

    /** The start status: whether the SDK has started. */
    public boolean d() {
        synchronized (a) {
            return c;
        }
    }

    public void a(Context context) {
        if (f == null) {
            f = new a0_2();
        }
    }

    public void p(Context context) {
        f.b();
    }
}

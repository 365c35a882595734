package G2;

import com.google.android.gms.internal.ads.Ea;

/**
 * Stand-in for the Mobile Ads SDK's client that starts it: a1 takes the start listener, c1 the
 * adapter creator, b starts (at once, no network).
 */
public final class a0_2 {
    private E0_2 listener;

    public void a1(E0_2 listener) {
        this.listener = listener;
    }

    public void c1(Ea adapterCreator) {
    }

    public void b() {
        if (listener != null) {
            listener.a();
        }
    }
}

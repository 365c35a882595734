package z2;

import com.google.android.gms.internal.ads.Ub;

/**
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback: a is dismissed, c failed to show,
 * d impression, f shown.
 */
public abstract class p_2 {
    public void a() {
    }

    public void c(Ub error) {
    }

    public void d() {
    }

    public void f() {
    }
}

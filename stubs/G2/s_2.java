package G2;

import android.os.Handler;
import android.os.Looper;

import z2.p_2;

/**
 * Stand-in for the Mobile Ads SDK's holder of a FullScreenContentCallback. b is a show: shown and
 * impression at once, dismissed when the main looper next runs.
 */
public final class s_2 {
    public p_2 o;

    public s_2(p_2 callback) {
        this.o = callback;
    }

    public void b() {
        p_2 callback = o;
        if (callback == null) {
            return;
        }
        callback.f();
        callback.d();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}

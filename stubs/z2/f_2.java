package z2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mobile Ads SDK's AdView: b loads (the listener hears onAdLoaded on the main
 * looper), a destroys, c pauses and d resumes. No network.
 */
public final class f_2 extends h {
    public f_2(Context context) {
        super(context);
    }

    public void b(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.h();
            }
        });
    }

    public void a() {
        listener = null;
    }

    public void c() {
    }

    public void d() {
    }
}

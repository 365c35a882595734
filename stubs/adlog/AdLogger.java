package adlog;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's logger. */
public final class AdLogger {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}

/*
 * Maps each AdEventLogger callback to one line under the InterstitialInfo tag, appending the unit
 * id or message where the callback carries one. Only logError writes at error level; failed loads
 * and failed shows are debug lines. kind is stored, but no method here reads it.
 */
package callbacks;

import analytics.AdEventLogger;

import android.util.Log;

import events.AdLoadEvent;

/**
 * The AdEventLogger that MainActivity hands to its InterstitialManager: it writes each event to
 * the log. kind is the code its caller built it with.
 */
public final class AdLoadListener implements AdEventLogger {
    private static final String TAG = "InterstitialInfo";
    public final int kind;

    public AdLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void log(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void logError(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void onLoadStarted(AdLoadEvent event) {
        // Only this line includes requestText; the loaded and impression lines log just the unit
        // id.
        Log.d(TAG, "load started: " + event.adUnitId + " " + event.requestText);
    }

    @Override
    public void onLoaded(AdLoadEvent event) {
        Log.d(TAG, "loaded: " + event.adUnitId);
    }

    @Override
    public void onLoadFailed(String message) {
        // A failed load goes to debug level, not through logError, so it carries no error
        // priority.
        Log.d(TAG, "load failed: " + message);
    }

    @Override
    public void onShowStarted() {
        Log.d(TAG, "show started");
    }

    @Override
    public void onShown() {
        Log.d(TAG, "shown");
    }

    @Override
    public void onImpression(String adUnitId) {
        Log.d(TAG, "impression: " + adUnitId);
    }

    @Override
    public void onDismissed() {
        Log.d(TAG, "dismissed");
    }

    @Override
    public void onShowFailed(String message) {
        Log.d(TAG, "show failed: " + message);
    }
}

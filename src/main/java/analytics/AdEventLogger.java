package analytics;

import events.AdLoadEvent;

/**
 * Receives what an InterstitialManager does: each load, show and its outcome, plus plain log and
 * error lines.
 */
public interface AdEventLogger {
    void log(String message);

    void logError(String message);

    void onLoadStarted(AdLoadEvent event);

    void onLoaded(AdLoadEvent event);

    /**
     * Load and show failures carry only a message, with no load event.
     */
    void onLoadFailed(String message);

    void onShowStarted();

    void onShown();

    void onImpression(String adUnitId);

    void onDismissed();

    void onShowFailed(String message);
}

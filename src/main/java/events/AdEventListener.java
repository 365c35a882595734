package events;

/**
 * Hears what the interstitial ads do: their requests, loads, shows and errors, and log lines.
 */
public interface AdEventListener {
    void onAdLog(String message);

    void onAdLoadError(String errorMessage);

    void onAdInfo(String message);

    /**
     * Only onAdRequest and onAdLoaded get the whole AdLoadEvent. The others get a text.
     */
    void onAdRequest(AdLoadEvent adRequestInfo);

    void onAdShown(String message);

    void onAdShowError(String errorMessage);

    void onAdLoaded(AdLoadEvent adInfo);
}

package app.openad;

/**
 * The listener that AppOpenSdkInitializer queues until the ads SDK has started: it then loads the
 * app-open ad.
 */
public final class AppOpenLoadTask implements Runnable {
    @Override
    public void run() {
        // This needs appContext, adEvents and adUnitId to be set, as loadAd does.
        AppOpenManager.loadAd();
    }
}

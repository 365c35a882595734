package O;

import app.openad.AppOpenManager;

/**
 * The listener that AppOpenSdkInitializer queues until the ads SDK has started: it then loads the
 * app-open ad.
 */
public final class g_2 implements Runnable {
    @Override
    public void run() {
        AppOpenManager.loadAd();
    }
}

package provider;

import android.content.Context;

import app.interstitial.AdManagerRegistry;
import app.interstitial.InterstitialManager;

/** The interstitial manager that the main screen registers under the interstitial unit id. */
public final class AdProvider {
    /** Returns the registered manager, or null before one is registered. */
    public static InterstitialManager getInterstitialManager(Context context) {
        // The key is the resource's text, so it must match the key the main screen registers
        // under. An absent one gives null.
        return (InterstitialManager) AdManagerRegistry.managers.get(context.getString(2131886179));
    }
}

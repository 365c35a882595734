/*
 * Process-wide registry of interstitial managers keyed by ad unit id, with a check that reports
 * whether any registered manager currently has its isShowing flag set.
 */
package app.interstitial;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdManagerRegistry {
    public static final LinkedHashMap managers = new LinkedHashMap();

    public static boolean isAnyAdShowing() {
        LinkedHashMap registry = managers;
        if (registry.isEmpty()) {
            return false;
        }
        // Stops at the first manager found showing; null values are skipped, so a registry whose
        // managers are all idle returns false.
        for (Object item : registry.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String adUnitId = (String) entry.getKey();
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            InterstitialManager interstitialManager = (InterstitialManager) registry.get(adUnitId);
            if (interstitialManager != null && interstitialManager.isShowing) {
                return true;
            }
        }
        return false;
    }
}

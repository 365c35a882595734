package app.text;

import h2.k_2;

public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    /**
     * Holds at most 20 entries.
     */
    public final X0.g_2 cache = new X0.g_2(20);

    /**
     * A null name returns null without touching the cache.
     */
    public final k_2 get(String str) {
        if (str != null) {
            return (k_2) cache.e(str);
        }
        return null;
    }
}

package app.text;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    /**
     * Holds at most 20 entries.
     */
    public final LruCache cache = new LruCache(20);

    /**
     * A null name returns null without touching the cache.
     */
    public final LottieComposition get(String str) {
        if (str != null) {
            return (LottieComposition) cache.get(str);
        }
        return null;
    }
}

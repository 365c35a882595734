/*
 * Holds Lottie compositions by name in an LRU cache of 20 entries, shared through INSTANCE.
 */
package app.text;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final LruCache cache = new LruCache(20);

    public final LottieComposition get(String name) {
        // A null name returns null without a lookup, and a name that is not in the cache also
        // gives null.
        if (name != null) {
            return (LottieComposition) cache.get(name);
        }
        return null;
    }
}

/*
 * Checks that the resource cache answers null for a null name without counting a miss, returns a
 * stored composition, and keeps at most twenty entries.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.airbnb.lottie.LottieComposition;
import org.junit.Test;

public class ResourceCacheTest {
    @Test
    public void nullNameHitAndTwentyEntryBound() {
        ResourceCache cache = new ResourceCache();
        assertNull(cache.get(null));
        assertEquals(0, cache.cache.missCount());

        LottieComposition first = new LottieComposition();
        cache.cache.put("0", first);
        assertSame(first, cache.get("0"));
        for (int i = 1; i <= 20; i++) {
            cache.cache.put(String.valueOf(i), new LottieComposition());
        }
        // Twenty puts after "0" make twenty-one entries, so "0", the least recently used, is
        // dropped.
        assertNull(cache.get("0"));
        assertEquals(20, cache.cache.size());
    }
}

/*
 * Pins down three behaviors in the ads package. A comparator built from a scoring function puts
 * the highest score first. A wrapper forwards messages to its delegate while a weakly held target
 * lives, and hands its name to the registry hook once the target is gone. A click listener records
 * each click's map but opens only clicks that carry a URL.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {
    @Test
    public void lISortsTheHighestScoreFirst() {
        List<String> items = new ArrayList<>(Arrays.asList("bb", "a", "dddd", "ccc"));
        // The scores are string lengths 2, 1, 4, 3, so a descending sort gives lengths 4, 3, 2, 1.
        items.sort(new lI(item -> ((String) item).length()));
        assertEquals(Arrays.asList("dddd", "ccc", "bb", "a"), items);
    }

    @Test
    public void llForwardsToALiveTargetAndUnregistersOnceItIsGone() {
        List<Object> calls = new ArrayList<>();
        Object target = new Object();
        Map<String, String> message = Map.of("k", "v");
        // Both lambdas log into calls: the registry hook logs the name it gets and the delegate
        // logs the source it gets, so calls shows which path ran.
        ml registry = (name, listener) -> calls.add(name);
        w9 delegate = (source, msg) -> calls.add(source);

        new ll(registry, new WeakReference<>(target), "gmsg", delegate).i(null, message);
        // With the target still reachable, the delegate receives the target itself as the source,
        // not the null passed in.
        assertEquals(List.of(target), calls);

        calls.clear();
        new ll(registry, new WeakReference<>(null), "gmsg", delegate).i(null, message);
        // A cleared reference sends the name to the registry hook, and the delegate is not called.
        assertEquals(List.of("gmsg"), calls);
    }

    @Test
    public void llRecordsEveryClickAndOpensOnlyOneWithAUrl() {
        List<Object> recorded = new ArrayList<>();
        List<String> opened = new ArrayList<>();
        ll listener = new ll(recorded::add, new ig(), opened::add, new Xn());
        Qe view = new Qe() {};

        Map<String, String> withUrl = Map.of("u", "https://example.com/click");
        // The map with key "u" has its value opened.
        listener.i(view, withUrl);
        assertEquals(List.of("https://example.com/click"), opened);

        Map<String, String> withoutUrl = Map.of("x", "1");
        listener.i(view, withoutUrl);
        // The map without "u" opens nothing, yet it is still recorded as the second entry, and as
        // the same map instance.
        assertEquals(1, opened.size());
        assertEquals(2, recorded.size());
        assertSame(withoutUrl, recorded.get(1));
    }
}

/*
 * Exercises RangeList, which keeps timed ranges ordered by start. Adding reports whether the new
 * range covers a given timestamp. Overlap lookups treat a range's end as exclusive. Next and
 * previous transition lookups find the nearest boundary around a time and have different none
 * values. removeBefore drops ranges that ended before a time.
 */
package media.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import a1.a_2;
import com.google.android.exoplayer2.C;
import java.util.Arrays;
import org.junit.Test;

public class RangeListTest {

    /**
     * Builds a list from start and end pairs; each range is named "start-end" and gets a duration
     * of end minus start, so 12, 20 starts at 12 and lasts 8.
     */
    private static RangeList of(long... startsAndEnds) {
        RangeList list = new RangeList();
        for (int i = 0; i < startsAndEnds.length; i += 2) {
            long start = startsAndEnds[i];
            list.add(new a_2(start + "-" + startsAndEnds[i + 1], start, startsAndEnds[i + 1] - start), 0);
        }
        return list;
    }

    private static String contents(RangeList list) {
        StringBuilder out = new StringBuilder();
        for (Object range : list.ranges) {
            out.append(((a_2) range).a).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void addKeepsStartOrderAndTellsWhetherTheRangeHoldsTheTimestamp() {
        RangeList list = of(12, 20, 0, 10);
        // "second 0" spans 0 to 5 and holds 4; "at 5" spans 5 to 10 and, with the end exclusive,
        // does not hold 10.
        assertTrue(list.add(new a_2("second 0", 0, 5), 4));
        assertFalse(list.add(new a_2("at 5", 5, 5), 10));
        // At the shared start 0, the longer 0-10 sorts before "second 0".
        assertEquals("0-10 second 0 at 5 12-20", contents(list));
        // A range with an unset start is rejected.
        assertThrows(IllegalArgumentException.class, () -> list.add(new a_2("x", C.TIME_UNSET, 5), 0));
    }

    @Test
    public void overlappingFollowsTheComparatorWithAnExclusiveEnd() {
        RangeList list = of(0, 10, 5, 8, 5, 15, 12, 20);
        // Start ascending, then the longer range first.
        assertEquals(Arrays.asList("0-10", "5-15", "5-8"), list.getOverlapping(6));
        // At 10, both 0-10 and 5-8 have ended, since the end is exclusive, which leaves only 5-15.
        assertEquals(Arrays.asList("5-15"), list.getOverlapping(10));
        assertTrue(of(3, 9).getOverlapping(2).isEmpty());
        assertTrue(new RangeList().getOverlapping(2).isEmpty());
    }

    @Test
    public void transitionsAndTheirTwoNoneValues() {
        RangeList list = of(0, 10, 5, 8, 12, 20);
        // From 6 the boundaries ahead are 8, 10 and 12, so the nearest is 8. From 10 the next is
        // 12, because an end equal to the time does not count. Past every boundary the result is
        // Long.MIN_VALUE.
        assertEquals(8, list.nextTransition(6));
        assertEquals(12, list.nextTransition(10));
        assertEquals(Long.MIN_VALUE, list.nextTransition(20));
        // Before 12 in 0-10 and 5-20, the boundaries are 0, 5 and 10, so the latest is 10.
        assertEquals(10, of(0, 10, 5, 20).previousTransition(12));
        assertEquals(5, list.previousTransition(7));
        // Before every boundary, and on an empty list, the none value is C.TIME_UNSET, unlike
        // nextTransition's.
        assertEquals(C.TIME_UNSET, list.previousTransition(-1));
        assertEquals(C.TIME_UNSET, new RangeList().previousTransition(5));
    }

    @Test
    public void removeBeforeUsesStrictBounds() {
        RangeList list = of(1, 3, 2, 9, 2, 10, 10, 11, 12, 13);
        list.removeBefore(10);
        // Only ranges that end strictly before 10 are dropped: 1-3 and 2-9 go, while 2-10 stays
        // because its end equals 10.
        assertEquals("2-10 10-11 12-13", contents(list));
    }
}

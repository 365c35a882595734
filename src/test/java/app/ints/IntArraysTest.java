/*
 * Tests IntArrayView as a List of Integer over a half-open range of a backing int array, writing
 * through to it, and ImmutableIntArray's equality, hash and text.
 */
package app.ints;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class IntArraysTest {
    @Test
    public void viewIsAListOverItsRange() {
        int[] array = {9, 1, 2, 1, 3, 9};
        // Range 1 to 5, end excluded, gives [1, 2, 1, 3]; set(2, 7) returns the old 1 and writes
        // array[3].
        IntArrayView view = new IntArrayView(1, 5, array);
        assertEquals(4, view.size());
        assertEquals(Integer.valueOf(2), view.get(1));
        assertEquals(Integer.valueOf(1), view.set(2, 7));
        assertEquals(7, array[3]);
        assertTrue(view.contains(3));
        assertFalse(view.contains(9));
        // Positions count from the view's start; the 9s lie outside the range, so -1.
        assertEquals(0, view.indexOf(1));
        assertEquals(-1, view.indexOf(9));
        assertEquals(0, view.lastIndexOf(1));
        assertEquals(3, view.lastIndexOf(3));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(4));

        // subList(1, 3) covers array[2] and array[3] and writes through.
        List<Integer> sub = view.subList(1, 3);
        assertEquals(Arrays.asList(2, 7), sub);
        sub.set(0, 5);
        assertEquals(5, array[2]);
        assertTrue(view.subList(2, 2).isEmpty());

        List<Integer> plain = Arrays.asList(1, 5, 7, 3);
        // Equality and hash follow the List contract in both directions against a plain list.
        assertEquals(plain, view);
        assertEquals(view, plain);
        assertEquals(plain.hashCode(), view.hashCode());
        assertEquals(new IntArrayView(0, 4, new int[] {1, 5, 7, 3}), view);
        assertNotEquals(new IntArrayView(0, 3, new int[] {1, 5, 7}), view);
        assertEquals("[1, 5, 7, 3]", view.toString());
    }

    @Test
    public void immutableArrayEqualsHashesAndPrints() {
        ImmutableIntArray a = new ImmutableIntArray(new int[] {1, 2});
        assertEquals(a, new ImmutableIntArray(new int[] {1, 2}));
        assertNotEquals(a, new ImmutableIntArray(new int[] {1, 3}));
        assertNotEquals(a, new ImmutableIntArray(new int[] {1, 2, 3}));
        // The Arrays.hashCode rule: 31 * (31 * 1 + 1) + 2 = 994.
        assertEquals(994, a.hashCode());
        assertEquals(Arrays.hashCode(new int[] {4, 5, 6}), new ImmutableIntArray(new int[] {4, 5, 6}).hashCode());
        assertEquals("[1, 2]", a.toString());
        assertEquals("[]", new ImmutableIntArray(new int[0]).toString());
    }
}

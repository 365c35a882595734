/*
 * Checks, through an empty anonymous subclass, that LookupInterpolator gives exactly 0 and 1 at or
 * beyond the ends, even though its table stops at 0.9.
 */
package view.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupInterpolatorTest {
    @Test
    public void endsAreExactAndPointsBetweenValuesAreLinear() {
        LookupInterpolator interpolator = new LookupInterpolator(new float[] {0f, 0.5f, 0.6f, 0.8f, 0.9f}) { };
        assertEquals(0f, interpolator.getInterpolation(-1f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0f);
        // Five values sit 0.25 apart, so 0.5 lands exactly on the third.
        assertEquals(0.6f, interpolator.getInterpolation(0.5f), 1e-6f);
        // 0.6 lies 0.4 of the way from the third value (0.6) to the fourth (0.8).
        assertEquals(0.68f, interpolator.getInterpolation(0.6f), 1e-6f);
    }
}

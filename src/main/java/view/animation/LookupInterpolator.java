/*
 * Interpolates through a fixed table of evenly spaced sample values, returning exactly 0 or 1
 * outside the open range.
 */
package view.animation;

import android.view.animation.Interpolator;

import math.Interpolation;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] mValues;
    public final float mStepSize;

    public LookupInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f/(values.length - 1);
    }

    @Override
    public final float getInterpolation(float factor) {
        if (factor >= 1.0f) {
            return 1.0f;
        }
        if (factor <= 0.0f) {
            return 0.0f;
        }
        // With 5 values (step 0.25) and factor 0.6, position = min(2, 3) = 2, quantized = 0.5 and
        // weight = 0.4. The min keeps position+1 inside the table.
        int position = Math.min((int) (factor * (mValues.length - 1)), mValues.length - 2);
        float quantized = position * mStepSize;
        float diff = factor - quantized;
        float weight = diff / mStepSize;

        return Interpolation.interpolate(mValues[position+1], mValues[position], weight, mValues[position]);
    }
}

package math;

public final class Interpolation {
    /** The value at weight between from and to, offset by base: (to - from) * weight + base. */
    public static float interpolate(float to, float from, float weight, float base) {
        return (to - from) * weight + base;
    }
}

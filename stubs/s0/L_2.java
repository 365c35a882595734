package s0;

/**
 * Stand-in for a media3 class that is not served: an object made by kind. The ads code passes
 * kind 4 to build an ad request from it, RangeFactory keeps one of kind 3.
 */
public final class L_2 {
    public final int kind;

    public L_2(int kind) {
        this.kind = kind;
    }
}

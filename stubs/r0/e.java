package r0;

import a1.a_2;

import com.google.common.base.Function;

/**
 * Stand-in for a media3 class that is not served: the key functions of a timed range, chosen by
 * kind. Kind 6 gives the start and kind 7 the duration.
 */
public final class e implements Function<a_2, Long> {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public Long apply(a_2 range) {
        return kind == 6 ? range.b : range.c;
    }
}

package a1;

/**
 * Stand-in for a media3 class that is not served: a timed range. a is its content, b its start,
 * c its duration and d its end.
 */
public final class a_2 {
    public final Object a;
    public final long b;
    public final long c;
    public final long d;

    public a_2(Object content, long start, long duration) {
        this.a = content;
        this.b = start;
        this.c = duration;
        this.d = start + duration;
    }
}

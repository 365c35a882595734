package m0;

/** Stand-in for a media3 class that is not served: its argument check. */
public final class a_2 {
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

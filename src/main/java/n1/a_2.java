package n1;

/** Small helpers that the release build made up for its callers. */
public final class a_2 {
    /** One step of a hash: (hash + s.hashCode()) * multiplier. */
    public static int i(int hash, int multiplier, String s) {
        return (hash + s.hashCode()) * multiplier;
    }

    /** Fails a cast of the given value to a type it does not have. */
    public static void u(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}

package u;

/** A helper that the release build made up: the hash contribution of an int-coded option. */
public final class e {
    public static int a(int value) {
        return value;
    }
}

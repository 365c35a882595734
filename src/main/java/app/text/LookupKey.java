/*
 * Holds a key, a label, a separator, a weight and a list of items, but hashes only the separator,
 * the key and the label.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

public final class LookupKey {
    public final String key;
    public final List items;
    public final String label;
    public final char separator;
    public final double weight;

    public LookupKey(ArrayList items, char separator, double weight, String label, String key) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.key = key;
    }

    /**
     * With separator 'a' (97), key hash k and label hash l, the result is l + (97*31 + k)*31, and
     * int overflow wraps silently.
     */
    public static int hash(char separator, String key, String label) {
        return label.hashCode() + (separator * 31 + key.hashCode()) * 31;
    }

    @Override
    public final int hashCode() {
        return hash(this.separator, this.key, this.label);
    }
}

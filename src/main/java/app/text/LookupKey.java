package app.text;

import java.util.ArrayList;
import java.util.List;

public final class LookupKey {
    public final String key;
    public final List items;
    public final String label;
    public final char separator;
    public final double weight;

    public LookupKey(ArrayList arrayList, char c2, double d3, String str, String str2) {
        this.items = arrayList;
        this.separator = c2;
        this.weight = d3;
        this.label = str;
        this.key = str2;
    }

    /**
     * Static so callers can compute a key's hash from its parts without building a LookupKey; must
     * stay in step with hashCode below.
     */
    public static int hash(char c2, String str, String str2) {
        return str2.hashCode() + n1.a_2.i(c2 * 31, 31, str);
    }

    @Override
    public final int hashCode() {
        // Only separator, key and label feed the hash; items and weight are ignored, so keys
        // differing only there collide.
        return hash(this.separator, this.key, this.label);
    }
}

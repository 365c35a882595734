/*
 * Checks which fields LookupKey and TextStyle fold into their hashes, each combining them with the
 * usual multiplier of 31.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.PointF;
import java.util.ArrayList;
import org.junit.Test;

public class HashingTest {
    @Test
    public void lookupKeyHashesSeparatorKeyAndLabelOnly() {
        // Separator, then key, then label; the item list and the 2.5 take no part.
        int expected = 31 * (31 * '-' + "key".hashCode()) + "label".hashCode();
        assertEquals(expected, LookupKey.hash('-', "key", "label"));
        ArrayList items = new ArrayList();
        items.add("item");
        assertEquals(expected, new LookupKey(items, '-', 2.5, "label", "key").hashCode());
        // The constructor takes label before key, so swapping the two strings changes the hash.
        assertNotEquals(expected, new LookupKey(items, '-', 2.5, "key", "label").hashCode());
    }

    private static TextStyle style() {
        TextStyle style = new TextStyle();
        style.text = "text";
        style.fontName = "font";
        style.size = 12.5f;
        style.alignment = 2;
        style.weight = 7;
        style.lineHeight = 1.5f;
        style.flags = 3;
        return style;
    }

    @Test
    public void textStyleHashesItsSevenFields() {
        // Size is added in float arithmetic and the sum cast to int, while line height enters as
        // its raw float bits.
        int expected = (int) (31 * (31 * "text".hashCode() + "font".hashCode()) + 12.5f);
        expected = ((31 * expected + 2) * 31 + 7) * 31 + Float.floatToRawIntBits(1.5f);
        expected = 31 * expected + 3;
        assertEquals(expected, style().hashCode());

        TextStyle other = style();
        // Spacing, scale, bold and start point are left out of the hash; changing line height
        // alters it.
        other.spacing = 4f;
        other.scale = 2f;
        other.bold = true;
        other.startPoint = new PointF(1f, 2f);
        assertEquals(expected, other.hashCode());
        other.lineHeight = 2f;
        assertNotEquals(expected, other.hashCode());
    }
}

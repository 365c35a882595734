/*
 * Mutable set of text layout settings whose hashCode chains text, font name, size, alignment,
 * weight, line height and flags by multiplying by 31.
 */
package app.text;

import android.graphics.PointF;

public final class TextStyle {
    public String text;
    public String fontName;
    public float size;
    public int alignment;
    public int weight;
    public float lineHeight;
    public float spacing;
    public int flags;
    public int secondaryFlags;
    public float scale;
    public boolean bold;
    public PointF startPoint;
    public PointF endPoint;

    @Override
    public final int hashCode() {
        // Size is added as a float and truncated to int, so sizes 12.2 and 12.7 can hash alike;
        // text and fontName must be non-null.
        int textFontSize = (int) ((this.text.hashCode() * 31 + this.fontName.hashCode()) * 31 + this.size) * 31;
        int withWeight = (this.alignment + textFontSize) * 31 + this.weight;
        long bits = Float.floatToRawIntBits(this.lineHeight);
        return (withWeight * 31 + (int) (bits ^ bits >>> 32)) * 31 + this.flags;
    }
}

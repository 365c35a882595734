/*
 * Immutable named point; the constructor takes y before x.
 */
package app.text;

public final class LabelPoint {
    public final String name;
    public final float x;
    public final float y;

    public LabelPoint(String name, float y, float x) {
        this.name = name;
        this.x = x;
        this.y = y;
    }
}

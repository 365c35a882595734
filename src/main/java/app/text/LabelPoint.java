package app.text;

public final class LabelPoint {
    public final String name;
    public final float x;
    public final float y;

    /**
     * The second argument lands in y and the third in x, the reverse of their order in the
     * signature.
     */
    public LabelPoint(String str, float f2, float f3) {
        this.name = str;
        this.x = f3;
        this.y = f2;
    }
}

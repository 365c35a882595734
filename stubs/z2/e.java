package z2;

/** Stand-in for the Mobile Ads SDK's AdSize: d marks an inline adaptive size, e its maximum height in dp. */
public final class e {
    public final int a;
    public final int b;
    public boolean d;
    public int e;

    public e(int widthDp, int heightDp) {
        this.a = widthDp;
        this.b = heightDp;
    }
}

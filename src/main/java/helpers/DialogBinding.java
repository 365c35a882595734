package helpers;

/**
 * Three untyped parts held together: a root and the two parts that work with it.
 */
public final class DialogBinding {
    public final Object root;
    public final Object primary;
    public final Object secondary;

    public DialogBinding(final Object root, final Object primary, final Object secondary) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
    }
}

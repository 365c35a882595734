package layouts;

import android.view.View;

/**
 * The views of the promoted-app panel: its root, the app's icon and title, and its button.
 */
public final class LayoutBinding {
    public final View root;
    public final View image;
    public final View title;
    public final View button;

    /**
     * Each view is stored as given. MainActivityTabListener clicks button for the promoted-app
     * tab.
     */
    public LayoutBinding(View root, View image, View title, View button, int kind) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.button = button;
    }
}

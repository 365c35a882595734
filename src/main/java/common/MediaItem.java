package common;

import android.graphics.drawable.Drawable;

/**
 * A promoted app: its title, its package on the store and its icon.
 */
public final class MediaItem {
    public final String title;
    /**
     * This is the form that AppOperation.openStore appends to the store link.
     */
    public final String packageName;
    public final Drawable icon;

    public MediaItem(String title, String packageName, Drawable icon) {
        this.title = title;
        this.packageName = packageName;
        this.icon = icon;
    }
}

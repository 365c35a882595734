package app.platform;

import androidx.core.view.ViewCompat;

public final class CodeProvider {
    /**
     * Shared single instance.
     */
    public static final CodeProvider INSTANCE = new CodeProvider();

    /**
     * Returns whatever ViewCompat.generateViewId() yields on each call.
     */
    public final int getCode() {
        return ViewCompat.generateViewId();
    }
}

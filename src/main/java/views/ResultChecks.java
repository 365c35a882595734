package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view-binding lookup: the first view with the id among the children of root, searched
 * depth first, or null.
 */
public final class ResultChecks {
    /**
     * root itself is never matched, only its descendants; a root that is not a ViewGroup yields
     * null.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also tests the child itself, so a direct child with the id matches.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

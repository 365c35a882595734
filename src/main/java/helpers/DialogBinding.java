package helpers;

import android.view.LayoutInflater;
import android.view.View;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.R;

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

    /** The rate dialog's views: its root, the card that declines and the card that rates. */
    public static DialogBinding inflate(final LayoutInflater inflater) {
        // With a null parent, the root's own layout params are dropped, and setView gives it its
        // parent.
        final View root = inflater.inflate(R.layout.dialog_rate, null, false);
        // The order matters: primary is the declining card and secondary the rating card, as
        // BackPressedCallback wires them.
        return new DialogBinding(root, root.findViewById(R.id.rate_no), root.findViewById(R.id.rate_now));
    }
}

/*
 * Every tap on the view it is set on dismisses the dialog given at construction; kind is ignored.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses its dialog on a tap.
 */
public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissListener(final Dialog dialog, final int kind) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}

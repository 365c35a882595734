package app.ads;

import presenter.ActionPresenter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Forwards a dialog button tap to the presenter as a ContactPickRunnable; kind picks which
 * runnable branch runs, and the mapping is not one to one.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionPresenter presenter;
    public final String filePath;
    public final AlertDialog dialog;

    public PermissionDialogClickListener(
            final ActionPresenter presenter, final String filePath, final AlertDialog dialog, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Remaps kind: 0 becomes 2, 1 becomes 3, 2 becomes 1, and any other value becomes 0. Keep
        // this table in step with the switch in ContactPickRunnable.run.
        switch (this.kind) {
            case 0:
                ActionPresenter presenter = this.presenter;
                presenter.getClass();
                presenter.runAction(new ContactPickRunnable(presenter, this.filePath, this.dialog, 2));
                return;
            case 1:
                ActionPresenter presenter2 = this.presenter;
                presenter2.getClass();
                presenter2.runAction(new ContactPickRunnable(presenter2, this.filePath, this.dialog, 3));
                return;
            case 2:
                ActionPresenter presenter3 = this.presenter;
                presenter3.getClass();
                presenter3.runAction(new ContactPickRunnable(presenter3, this.filePath, this.dialog, 1));
                return;
            default:
                ActionPresenter presenter4 = this.presenter;
                presenter4.getClass();
                presenter4.runAction(new ContactPickRunnable(presenter4, this.filePath, this.dialog, 0));
                return;
        }
    }
}

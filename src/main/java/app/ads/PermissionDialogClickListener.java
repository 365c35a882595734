package app.ads;

import presenter.ActionPresenter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler for a dialog's buttons. It turns its kind into a ContactPickRunnable carrying the
 * same presenter, file path and dialog, and passes it to ActionPresenter.runAction. Kind 0 maps to
 * runnable kind 2, 1 to 3, 2 to 1, and any other value to 0, the contact branch. Permission checks
 * and dismissing the dialog happen inside the runnable, not here.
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
        switch (this.kind) {
            case 0:
                ActionPresenter ringtonePresenter = this.presenter;
                // getClass makes a null presenter throw NullPointerException before the runnable
                // is built.
                ringtonePresenter.getClass();
                ringtonePresenter.runAction(new ContactPickRunnable(ringtonePresenter, this.filePath, this.dialog, 2));
                return;
            case 1:
                ActionPresenter notificationPresenter = this.presenter;
                notificationPresenter.getClass();
                notificationPresenter.runAction(new ContactPickRunnable(notificationPresenter, this.filePath, this.dialog, 3));
                return;
            case 2:
                ActionPresenter alarmPresenter = this.presenter;
                alarmPresenter.getClass();
                alarmPresenter.runAction(new ContactPickRunnable(alarmPresenter, this.filePath, this.dialog, 1));
                return;
            // Kind 3 and any other unlisted value start the contact-picker branch.
            default:
                ActionPresenter contactPresenter = this.presenter;
                contactPresenter.getClass();
                contactPresenter.runAction(new ContactPickRunnable(contactPresenter, this.filePath, this.dialog, 0));
                return;
        }
    }
}

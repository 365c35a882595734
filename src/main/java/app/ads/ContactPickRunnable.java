/*
 * Runs one of four sound actions for a file path, chosen by kind, and closes the given dialog at
 * the end of every branch. Kind 0 assigns the file to a contact through a picker screen. Kinds 1
 * and 2 and the default (whose locals are named alarm, ringtone and notification) call
 * FileAccessHelper.applySound with type codes 4, 1 and 2. Each branch first calls
 * checkWritePermission. On failure the applySound branches report PERMISSION_DENIED to the
 * presenter, while the contact branch only dismisses. PermissionDialogClickListener builds these
 * runnables and passes them to ActionPresenter.runAction.
 */
package app.ads;

import presenter.ActionPresenter;
import fileaccess.FileAccessHelper;
import callbacks.ResultCallback;
import helpers.DialogBinding;
import helpers.ResultReceiver;
import results.PermissionResult;
import handlers.CompletionHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import broadcast.BroadcastRegistry;
import broadcast.ReceiverEntry;

import androidx.core.app.ActivityCompat;

import com.evnelia.ringtoneutils.activities.ContactPickerActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContactPickRunnable implements Runnable {
    /**
     * Selects the branch in run; PermissionDialogClickListener maps its kinds 0, 1, 2 and other to
     * 2, 3, 1 and 0 here.
     */
    public final int kind;
    public final ActionPresenter presenter;
    /**
     * Path of the sound file; the contact branch stores it on the helper as pendingPath before the
     * picker opens.
     */
    public final String filePath;
    /**
     * Dismissed at the end of every branch, whether or not permission was granted or the action
     * started.
     */
    public final AlertDialog dialog;

    public ContactPickRunnable(
            final ActionPresenter presenter, final String filePath, final AlertDialog dialog, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            final ActionPresenter presenter = this.presenter;
            final String filePath = this.filePath;
            final Dialog dialog = this.dialog;

            final FileAccessHelper helper = presenter.fileAccessHelper;
            // If checkWritePermission fails, contacts are not asked for and the dialog still closes.
            if (helper.checkWritePermission()) {
                // Only with WRITE_CONTACTS granted does the picker path go on; otherwise READ and
                // WRITE contacts are requested with request code 3 and only the dismiss follows.
                if (ActivityCompat.checkSelfPermission(helper.operation.activity, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                    final FileAccessHelper contactHelper = presenter.fileAccessHelper;
                    // Callback code 25; it is either stored for the picker or told
                    // PERMISSION_DENIED at once, depending on the inner check.
                    final ResultCallback callback = new ResultCallback(presenter, 25);
                    contactHelper.getClass();
                    Intrinsics.checkNotNullParameter(filePath, "filePath");
                    // The helper repeats the WRITE_CONTACTS check; since the outer check just
                    // passed, the else branch runs only if the grant changed between the two
                    // calls.
                    if (ActivityCompat.checkSelfPermission(contactHelper.operation.activity, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                        // Path and callback are left on the helper before the picker starts, and
                        // each call overwrites any earlier pending pair.
                        contactHelper.pendingPath = filePath;
                        contactHelper.pendingCallback = callback;
                        final DialogBinding launcher = contactHelper.contactLauncher;
                        launcher.getClass();

                        // Registers the result receiver for the contact picker before opening it
                        final IntentFilter intentFilter = new IntentFilter("com.example.CONTACT_RESULT");
                        final BroadcastRegistry registry = BroadcastRegistry.getInstance((Activity)launcher.root);
                        final ResultReceiver receiver = (ResultReceiver)launcher.secondary;
                        // Both registry maps are updated while the receivers lock is held; one
                        // ReceiverEntry is shared by the receiver's list and by each action's
                        // list.
                        synchronized (registry.receivers) {
                            final ReceiverEntry record = new ReceiverEntry(intentFilter, receiver);
                            ArrayList records = (ArrayList)registry.receivers.get(receiver);
                            if (records == null) {
                                // Lists are created on first use with capacity 1; registering the
                                // same receiver again appends a second entry instead of replacing
                                // the first.
                                records = new ArrayList(1);
                                registry.receivers.put(receiver, records);
                            }
                            records.add(record);
                            // The filter was built with a single action, so this loop adds the
                            // entry to exactly one action list.
                            for (int index = 0; index < intentFilter.countActions(); ++index) {
                                final String action = intentFilter.getAction(index);
                                ArrayList actionRecords = (ArrayList)registry.actions.get(action);
                                if (actionRecords == null) {
                                    actionRecords = new ArrayList(1);
                                    registry.actions.put(action, actionRecords);
                                }
                                actionRecords.add(record);
                            }
                        }

                        // The picker is started with startActivity, not for a result, so nothing
                        // in this method waits for its outcome.
                        final Intent intent = new Intent((Activity)launcher.root, ContactPickerActivity.class);
                        ((Activity)launcher.root).startActivity(intent);
                    }
                    else {
                        // Requests both contact permissions with code 3 and reports
                        // PERMISSION_DENIED to the callback immediately.
                        ActivityCompat.requestPermissions(contactHelper.operation.activity, new String[] { "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS" }, 3);
                        callback.accept(PermissionResult.PERMISSION_DENIED);
                    }
                }
                else {
                    // No callback exists yet on this path, so the denial is not reported; only the
                    // permission request is made.
                    ActivityCompat.requestPermissions(helper.operation.activity, new String[] { "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS" }, 3);
                }
            }
            dialog.dismiss();
            break;

        case 1:
            final ActionPresenter alarmPresenter = this.presenter;
            final FileAccessHelper alarmHelper = alarmPresenter.fileAccessHelper;
            alarmHelper.getClass();
            Intrinsics.checkNotNullParameter(this.filePath, "filePath");
            // Type code 4 and CompletionHandler 26 here; the ringtone and notification branches
            // pass codes 1 and 2, both with handler 27.
            if (alarmHelper.checkWritePermission()) {
                alarmHelper.applySound(this.filePath, 4, alarmPresenter, new CompletionHandler(26));
            }
            else {
                // No sound is applied; the presenter itself receives PERMISSION_DENIED.
                alarmPresenter.onResult(PermissionResult.PERMISSION_DENIED);
            }
            this.dialog.dismiss();
            break;

        case 2:
            final ActionPresenter ringtonePresenter = this.presenter;
            final FileAccessHelper ringtoneHelper = ringtonePresenter.fileAccessHelper;
            ringtoneHelper.getClass();
            Intrinsics.checkNotNullParameter(this.filePath, "filePath");
            if (ringtoneHelper.checkWritePermission()) {
                ringtoneHelper.applySound(this.filePath, 1, ringtonePresenter, new CompletionHandler(27));
            }
            else {
                // Same denial path as the alarm branch, reported straight to the presenter.
                ringtonePresenter.onResult(PermissionResult.PERMISSION_DENIED);
            }
            this.dialog.dismiss();
            break;

        default:
            final ActionPresenter notificationPresenter = this.presenter;
            final FileAccessHelper notificationHelper = notificationPresenter.fileAccessHelper;
            notificationHelper.getClass();
            Intrinsics.checkNotNullParameter(this.filePath, "filePath");
            if (notificationHelper.checkWritePermission()) {
                notificationHelper.applySound(this.filePath, 2, notificationPresenter, new CompletionHandler(27));
            }
            else {
                notificationPresenter.onResult(PermissionResult.PERMISSION_DENIED);
            }
            this.dialog.dismiss();
            break;
        }
    }
}

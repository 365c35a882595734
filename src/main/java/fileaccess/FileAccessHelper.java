package fileaccess;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.media2.MediaFiles;
import app.storage.MediaStoreHelper;

import callbacks.ResultCallback;

import common.AppOperation;

import handlers.CompletionHandler;

import helpers.DialogBinding;
import helpers.ResultReceiver;

import presenter.ActionPresenter;

import results.PermissionResult;

/**
 * Sets a bundled tone as a system sound, and keeps what the contact picker's result needs: the
 * tone waiting for a contact and the callback to tell.
 */
public final class FileAccessHelper {
    public final AppOperation operation;
    public final DialogBinding contactLauncher;
    /**
     * ResultReceiver clears this after the first pick that has a contact, so a tone serves one
     * pick.
     */
    public String pendingPath;
    public ResultCallback pendingCallback;

    public FileAccessHelper(final Activity activity) {
        this.operation = new AppOperation(activity, 0);
        // The helper hands itself to the receiver, so onReceive reads pendingPath and
        // pendingCallback as they are when the result arrives.
        this.contactLauncher = new DialogBinding(activity, null, new ResultReceiver(this));
    }

    /**
     * Whether the app may write system settings, which setting a sound needs; when it may not,
     * the system screen that grants it is opened and false returned.
     */
    public final boolean checkWritePermission() {
        final Activity activity = this.operation.activity;
        // Before Android 6.0 (M) this permission comes with the install, so there is nothing to
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(activity)) {
            return true;
        }
        // Nothing is retried here. The false result tells the caller to stop until the user grants
        // it.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
        return false;
    }

    /** Sets the tone at path (an asset) as the default sound of type: 1 ringtone, 2 notification, 4 alarm. */
    public final void applySound(final String path, final int type, final ActionPresenter presenter, final CompletionHandler onDone) {
        final MediaStoreHelper callback = new MediaStoreHelper();
        MediaFiles.INSTANCE.copyFile(this.operation.activity, null, path, type, callback);
        // Only a null error in the callback counts as success. Any recorded error gives FAILED.
        presenter.onResult(callback.error == null ? PermissionResult.SUCCESS : PermissionResult.FAILED);
    }
}

/*
 * On a contact pick, inserts the helper's pending tone into MediaStore as a ringtone and writes
 * its URI into that contact's custom ringtone column. The outcome goes to the helper's
 * pendingCallback as SUCCESS or FAILED.
 */
package helpers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.media2.MediaFiles;
import app.storage.MediaStoreHelper;

import fileaccess.FileAccessHelper;

import results.PermissionResult;

/**
 * Receives the contact picker's result and sets the tone waiting in the helper as that contact's
 * ringtone.
 */
public final class ResultReceiver extends BroadcastReceiver {
    public final FileAccessHelper helper;

    public ResultReceiver(final FileAccessHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final String contactId = intent.getStringExtra("contactId");
        final String path = this.helper.pendingPath;
        // A cancelled pick sets nothing; a tone is set for one pick only.
        if (TextUtils.isEmpty(contactId) || path == null) {
            return;
        }
        // Cleared before the insert, so a second result for the same pick finds no path and
        // returns early, even if this one fails.
        this.helper.pendingPath = null;
        final Activity activity = this.helper.operation.activity;
        // Type 1 is the ringtone code used by applySound; a null URI means the insert gave
        // nothing, and the result becomes FAILED.
        final Uri tone = MediaFiles.insertTone(activity, path, 1, new MediaStoreHelper());
        boolean set = false;
        if (tone != null) {
            final ContentValues values = new ContentValues();
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, tone.toString());
            // update returns the number of rows changed; zero, for example when the id matches no
            // contact, counts as failure.
            set = activity.getContentResolver().update(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId), values, null, null) > 0;
        }
        // pendingCallback must already be set here, since it is called without a null check.
        this.helper.pendingCallback.accept(set ? PermissionResult.SUCCESS : PermissionResult.FAILED);
    }
}

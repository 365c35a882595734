/*
 * Tests the track action dialog, inflated from the real layout, with its cancel button on a
 * DismissListener and its four action buttons on PermissionDialogClickListener kinds 0 to 3 over
 * one ActionPresenter. FakeMediaStore is registered under the "media" authority and the tone
 * reaches the app as an asset inside a temporary zip, so a click runs the whole path from asset to
 * media row. Each test clicks through click, which also proves the dialog closed, then checks the
 * inserted row, its bytes, the system default, the latest toast and any activity started.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import app.media2.FakeMediaStore;

import com.evnelia.ringtoneutils.activities.ContactPickerActivity;
import com.telrano.somhsg_kdiodidpzopziu_mnnvio.R;

import dialogs.DismissListener;

import fileaccess.FileAccessHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import presenter.ActionPresenter;

/** The track action dialog's buttons, wired as ItemClickListener wires them. */
@RunWith(RobolectricTestRunner.class)
public class TrackActionsTest {
    /**
     * One path names the zip entry and is handed to every listener, so the listener reads back
     * exactly the bytes written below.
     */
    private static final String PATH = "tones/test_tone.mp3";
    /**
     * A small fixed payload; the sound test compares the inserted row's stored bytes to this
     * array, so the content must arrive unchanged.
     */
    private static final byte[] TONE = {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0, 7, 1, 2, 3};

    private Activity activity;
    private FakeMediaStore media;
    private AlertDialog dialog;
    private View view;

    @Before
    public void setUp() throws Exception {
        // Inserts from the app's content resolver land in this provider, whose rows and byte
        // buffers the tests read.
        media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tone, as an asset: an asset-only package added to the app's assets.
        File zip = File.createTempFile("tones", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("assets/" + PATH));
            out.write(TONE);
        }
        // The entry was named with an "assets/" prefix, so once this zip is added the tone opens
        // as an asset under PATH.
        activity.getAssets().addAssetPath(zip.getPath());

        ActionPresenter presenter = new ActionPresenter();
        presenter.requestCode = 10;
        presenter.activity = activity;
        presenter.fileAccessHelper = new FileAccessHelper(activity);
        view = LayoutInflater.from(activity).inflate(2131492898, null, false);
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(2131296378).setOnClickListener(new DismissListener(dialog, 3));
        // By the tests below, kind 0 files a ringtone, 1 a notification, 2 an alarm, and 3 opens
        // the contact picker.
        view.findViewById(2131296380).setOnClickListener(new PermissionDialogClickListener(presenter, PATH, dialog, 0));
        view.findViewById(2131296382).setOnClickListener(new PermissionDialogClickListener(presenter, PATH, dialog, 1));
        view.findViewById(2131296379).setOnClickListener(new PermissionDialogClickListener(presenter, PATH, dialog, 2));
        view.findViewById(2131296381).setOnClickListener(new PermissionDialogClickListener(presenter, PATH, dialog, 3));
    }

    /**
     * Showing first makes the final assertion mean the click closed the dialog; idling the main
     * looper runs work the click posted, such as the toast.
     */
    private void click(int button) {
        dialog.show();
        view.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Exactly one row is required, so a second insert from one click fails here.
     */
    private Map.Entry<Uri, ContentValues> onlyRow() {
        assertEquals(1, media.rows.size());
        return media.rows.entrySet().iterator().next();
    }

    @Test
    public void eachSoundButtonFilesTheToneAndMakesItTheDefault() throws Exception {
        // Each button is paired with the RingtoneManager type whose default it must set, and
        // columns is index-aligned with cases.
        int[][] cases = {{2131296380, RingtoneManager.TYPE_RINGTONE}, {2131296382, RingtoneManager.TYPE_NOTIFICATION}, {2131296379, RingtoneManager.TYPE_ALARM}};
        String[] columns = {"is_ringtone", "is_notification", "is_alarm"};
        for (int i = 0; i < cases.length; i++) {
            // Clearing also restarts FakeMediaStore's ids, so every case inserts row 1 again.
            media.rows.clear();
            click(cases[i][0]);
            Map.Entry<Uri, ContentValues> row = onlyRow();
            assertTrue(columns[i], row.getValue().getAsBoolean(columns[i]));
            // An inserted row starts pending, so 0 shows a later update cleared it;
            // FakeMediaStore.update merges such updates into the stored values.
            assertEquals(0, (int) row.getValue().getAsInteger("is_pending"));
            assertArrayEquals(TONE, media.bytes(row.getKey()));
            // The system default for this type must be the very row just inserted.
            assertEquals(row.getKey(), RingtoneManager.getActualDefaultRingtoneUri(activity, cases[i][1]));
            assertEquals(activity.getString(R.string.action_done), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withoutTheSettingsPermissionNothingIsWritten() {
        // Setting the write-settings app op to errored for this app drives the listener into its
        // denied path.
        shadowOf(activity.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(2131296380);
        assertTrue(media.rows.isEmpty());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals(activity.getString(R.string.action_permission_denied), ShadowToast.getTextOfLatestToast());
        // Besides writing nothing, the denied path opens the system screen where the user can
        // grant the permission.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aPickedContactGetsTheToneAsItsRingtone() {
        // Contact reads and writes go to the Contacts provider below; both permissions are granted
        // so the picker can proceed.
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        click(2131296381);

        // Kind 3 starts ContactPickerActivity, which on create starts ACTION_PICK for a result;
        // the result hands back contact 7.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactPickerActivity.class.getName(), started.getComponent().getClassName());
        ContactPickerActivity picker = Robolectric.buildActivity(ContactPickerActivity.class, started).create().get();
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        shadowOf(Looper.getMainLooper()).idle();

        Map.Entry<Uri, ContentValues> row = onlyRow();
        assertTrue(row.getValue().getAsBoolean("is_ringtone"));
        // The contact update targets the picked contact and sets its custom ringtone to the
        // inserted row's uri.
        assertEquals(contact, contacts.updated);
        assertEquals(row.getKey().toString(), contacts.values.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        // Picking a contact must leave the phone's default ringtone unset.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals(activity.getString(R.string.action_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelDismissesTheDialog() {
        // Cancel must close the dialog without filing anything.
        click(2131296378);
        assertTrue(media.rows.isEmpty());
    }

    /** The contacts provider: any contact asked for exists; keeps the last update. */
    public static class Contacts extends ContentProvider {
        /**
         * Uri and values of the most recent update; each update replaces both.
         */
        Uri updated;
        ContentValues values;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // One row whose id is the queried uri's last segment, so any contact id resolves to an
            // existing contact.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "display_name"});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), "سارة"});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            this.updated = uri;
            this.values = values;
            // Reports one updated row.
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}

package binding;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import common.AppOperation;
import data.MusicDatabaseHelper;

/**
 * Puts the bundled database in place for the splash screen: copied out of the assets on the first
 * start, then opened once.
 */
public final class DialogBinding {
    public final Activity activity;
    public final MusicDatabaseHelper dbHelper;

    public DialogBinding(Activity activity, AppOperation operation) {
        this.activity = activity;
        this.dbHelper = new MusicDatabaseHelper(activity, 0);
    }

    /** Copies the database out of the assets unless an earlier start already did. */
    public void createDatabase() throws IOException {
        File file = activity.getDatabasePath(MusicDatabaseHelper.NAME);
        // Any existing file counts as copied. Its contents are not compared with the asset.
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = activity.getAssets().open(MusicDatabaseHelper.NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // This copies 8192 bytes at a time until read returns -1 at the end of the asset.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public void openDatabase() {
        // Call this after createDatabase, so the copied file is the one opened rather than a new
        // empty one.
        dbHelper.getWritableDatabase();
    }
}

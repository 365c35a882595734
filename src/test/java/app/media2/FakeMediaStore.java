/*
 * A content provider holding inserted rows, in insertion order, plus one byte buffer per row.
 * insert registers that buffer with Robolectric's shadow content resolver as the output stream for
 * the new uri, so code writing to the uri fills memory that tests read back through bytes. update
 * merges values into an existing row, and query, delete and getType return null or 0.
 */
package app.media2;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Shadows;

/** The phone's media store for tests ("media" authority): rows and their bytes in memory. */
public class FakeMediaStore extends ContentProvider {
    public final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
    private final Map<Uri, ByteArrayOutputStream> files = new HashMap<>();

    public byte[] bytes(Uri row) {
        // A uri never inserted has no buffer, so files.get gives null and this throws.
        return files.get(row).toByteArray();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Ids follow the row count: the first insert gets /1, the third /3, and after rows.clear()
        // ids start at 1 again and the new buffer replaces the old one.
        Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
        // Copies values, so later changes to the caller's object leave the stored row as it was.
        rows.put(row, new ContentValues(values));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        files.put(row, file);
        Shadows.shadowOf(getContext().getContentResolver()).registerOutputStream(row, file);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(uri);
        // An unknown uri updates nothing and reports 0 rows.
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}

package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.MusicItem;

/**
 * The bundled tracks database. It ships in the assets and is copied out on the first start
 * (binding.DialogBinding), so there is nothing to create or upgrade here.
 */
public final class MusicDatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "music.db";

    public MusicDatabaseHelper(Context context, int kind) {
        // With onCreate and onUpgrade empty, the tables must already be in the copied file. A
        // higher version would change nothing.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every track of the table music, in id order. */
    public ArrayList<MusicItem> getSongs() {
        ArrayList<MusicItem> songs = new ArrayList<>();
        // try-with-resources closes the cursor even when a row read throws. An empty table gives
        // an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, title, url, duration, favorite FROM music ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Columns are read by their SELECT position, so reordering the query means
                // reordering these. Any nonzero favorite counts as true.
                songs.add(new MusicItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getInt(4) != 0));
            }
        }
        return songs;
    }
}

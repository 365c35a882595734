/*
 * Tests RingtoneInserter, run to completion with runBlocking, which inserts a row into the audio
 * media table held by FakeMediaStore and returns the new row's uri paired with its values. It also
 * checks where MediaFiles.copyAssetToStorage puts a copied asset.
 */
package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.storage.MediaStoreHelper;

import java.io.File;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RingtoneInserterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");

    private ContentValues insert(String fileName, Integer type) throws InterruptedException {
        Uri table = MediaStore.Audio.Media.getContentUri("external_primary");
        // The inserter is the coroutine body, and its result is read as a Pair of row uri and
        // values.
        Pair<?, ?> inserted = (Pair<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new RingtoneInserter(context.getContentResolver(), table, fileName, type, context, new MediaStoreHelper(), null));
        // The values returned must equal those the provider stored for that uri.
        assertEquals(media.rows.get((Uri) inserted.getFirst()), inserted.getSecond());
        return (ContentValues) inserted.getSecond();
    }

    /**
     * Exactly one of the three kind columns must be TRUE and the other two absent.
     */
    private void assertRow(String fileName, Integer type, String mimeType, String kind) throws InterruptedException {
        ContentValues values = insert(fileName, type);
        assertEquals(fileName, mimeType, values.getAsString("mime_type"));
        for (String column : new String[] {"is_ringtone", "is_notification", "is_alarm"}) {
            assertEquals(fileName + " " + column, column.equals(kind) ? Boolean.TRUE : null, values.getAsBoolean(column));
        }
    }

    @Test
    public void theMimeTypeFollowsTheSuffixAndTheKindColumnTheType() throws Exception {
        // Worked cases: type 4 marks an alarm, 2 a notification, null and 3 a ringtone; the mime
        // type follows the last suffix, so "a.mp3.txt" gets the octet-stream type.
        assertRow("a.ogg", 4, "audio/ogg", "is_alarm");
        assertRow("a.mp3", 2, "audio/mpeg", "is_notification");
        assertRow("a.m4a", null, "audio/mp4a-latm", "is_ringtone");
        assertRow("a.mp3.txt", 3, "application/octet-stream", "is_ringtone");
        // From Android 10 the row waits, pending, for its bytes; the title is the file's name.
        ContentValues values = insert("tones/a.wav", 1);
        assertEquals("a.wav", values.getAsString("title"));
        assertEquals(1, (int) values.getAsInteger("is_pending"));
        // A pending row carries no file path.
        assertNull(values.getAsString("_data"));
    }

    @Test
    public void anAssetIsCopiedIntoTheRingtonesFolderUnderItsOwnFolder() {
        File ringtones = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // The target is the public Ringtones folder plus the asset's relative path, so
        // "tones/bell.mp3" keeps its "tones" folder.
        assertEquals(new File(ringtones, "music.db"), MediaFiles.copyAssetToStorage(context, "music.db", new MediaStoreHelper()));
        assertEquals(new File(ringtones, "tones/bell.mp3"), MediaFiles.copyAssetToStorage(context, "tones/bell.mp3", new MediaStoreHelper()));
    }
}

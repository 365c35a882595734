/*
 * Copies bundled sound assets into shared storage and registers them with MediaStore so that they
 * can become the device's default ringtone, notification or alarm sound. From Android 10 a row is
 * inserted as pending with a relative path, the asset is streamed into the row's Uri, and
 * is_pending is then cleared. Below Android 10 the asset is first copied to a file under the
 * public Ringtones directory, and the row points at that file through _data. insertTone runs
 * RingtoneInserter in place, while copyFile either fills a given Uri or runs RingtoneWriteLauncher
 * in a blocking coroutine.
 */
package app.media2;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.logging.Logger;
import app.storage.MediaStoreHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MediaFiles {
    /**
     * Shared instance through which the non-static methods copyFile, applyRingtone and
     * saveRingtoneLegacy are called.
     */
    public static final MediaFiles INSTANCE = new MediaFiles();

    /**
     * Returns the written file, or null after logging and reporting an IOException; missing
     * folders are created first, and an existing file with the same name is overwritten.
     */
    public static final File copyAssetToStorage(Context context, String fileName, Logger callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // Everything before the last slash becomes a subfolder under the public Ringtones
        // directory, e.g. "tones/a.mp3" gives folder "tones" and file "a.mp3"; a name with no
        // slash goes into the Ringtones directory itself.
        int slashIndex = StringsKt.lastIndexOf(fileName, "/", StringsKt.getLastIndex(fileName), false);
        String folderName;
        if (slashIndex == -1) {
            folderName = "";
        } else {
            folderName = fileName.substring(0, slashIndex);
            Intrinsics.checkNotNullExpressionValue(folderName, "substring(...)");
        }
        File folder = new File(externalStoragePublicDirectory, folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String baseName = getFileName(fileName);
        File target = new File(folder, baseName);
        callback.log("Attempting to copy file to: " + target.getAbsolutePath());
        try {
            InputStream input = context.getAssets().open(fileName);
            try {
                FileOutputStream output = new FileOutputStream(target);
                try {
                    Intrinsics.checkNotNull(input);
                    // Copies with an 8192-byte buffer; each stream is closed through closeFinally
                    // whether the copy succeeds or throws.
                    ByteStreamsKt.copyTo(input, output, 8192);
                    callback.log("File copied to: " + target.getAbsolutePath());
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(output, error);
                        throw rethrown;
                    }
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(input, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(input, null);
            // The file is returned only after both streams have been closed.
            return target;
        } catch (IOException e) {
            callback.log("Error copying file from assets: " + e.getMessage());
            callback.reportError(String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * Writes nothing and returns quietly when the resolver gives no output stream. Any failure,
     * including a checked IOException, reaches the caller unchanged through sneakyThrow, so
     * callers must catch it themselves.
     */
    public static final void copyAssetToUri(Context context, Uri fileUri, String fileName, Logger callback) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fileUri, "fileUri");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // The output is opened before the asset, so when the asset is missing the output is
            // still closed before the error is rethrown.
            OutputStream output = context.getContentResolver().openOutputStream(fileUri);
            if (output != null) {
                try {
                    InputStream input = context.getAssets().open(fileName);
                    try {
                        Intrinsics.checkNotNull(input);
                        ByteStreamsKt.copyTo(input, output, 8192);
                        callback.log("تم نسخ الملف بنجاح إلى: " + fileUri);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            CloseableKt.closeFinally(input, error);
                            throw rethrown;
                        }
                    }
                    CloseableKt.closeFinally(input, null);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(output, error);
                    }
                }
                CloseableKt.closeFinally(output, null);
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Keeps the text after the last slash: "tones/a.mp3" gives "a.mp3", "a.mp3" stays as it is,
     * and "tones/" gives an empty string.
     */
    public static final String getFileName(String path) {
        int slashIndex;
        Intrinsics.checkNotNullParameter(path, "path");
        return ((slashIndex = StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false)) == -1) ? path : path.substring(slashIndex + 1, path.length());
    }

    /**
     * A given Uri is written only from Android 10 on. Any Exception thrown on either path is
     * reported through reportError with its message.
     */
    public final void copyFile(Context context, Uri fileUri, String fileName, Integer ringtoneType, MediaStoreHelper callback) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try {
            if (fileUri != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    copyAssetToUri(context, fileUri, fileName, callback);
                }
            } else {
                // No Uri means the row has not been created yet, so a coroutine is run to
                // insert it first, and waited for.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new RingtoneWriteLauncher(this, context, fileName, ringtoneType, callback).invoke(continuation));
            }
        } catch (Exception e) {
            e.getMessage();
            callback.reportError(String.valueOf(e.getMessage()));
        }
    }

    /** From Android 10: fills the new row with the asset and makes it the default sound of its type. */
    public final void applyRingtone(Context context, Uri ringtoneUri, String fileName, Integer ringtoneType, Logger callback) {
        // The row is filled and published before it is set as the default, so the default refers
        // to a complete row that other apps can see.
        publishTone(context, ringtoneUri, fileName, callback);
        RingtoneManager.setActualDefaultRingtoneUri(context, ringtoneType, ringtoneUri);
    }

    /** Below Android 10: files the asset as a row and makes it the default sound of its type; the row's Uri, or null. */
    public final Object saveRingtoneLegacy(Context context, String fileName, Integer ringtoneType, Logger callback) {
        // Below Android 10 the inserter copies the file itself, so this step only inserts the row
        // and sets it as the default sound; a null Uri leaves the current default untouched.
        Uri ringtoneUri = insertTone(context, fileName, ringtoneType, callback);
        if (ringtoneUri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(context, ringtoneType, ringtoneUri);
        }
        return ringtoneUri;
    }

    /** Files the asset as a MediaStore row of the type, with its bytes; the row's Uri, or null when the insert fails. */
    public static Uri insertTone(Context context, String fileName, Integer ringtoneType, Logger callback) {
        // From Android 10 the primary external volume is named directly; older releases use the
        // fixed external audio table.
        Uri tableUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Audio.Media.getContentUri("external_primary") : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // The inserter does not suspend, so its body runs here at once.
        Pair inserted = (Pair) new RingtoneInserter(context.getContentResolver(), tableUri, fileName, ringtoneType, context, callback, null).invokeSuspend(Unit.INSTANCE);
        // The first element of the pair is the resolver's insert result, which is null when the
        // insert fails.
        Uri ringtoneUri = (Uri) inserted.getFirst();
        // Only rows inserted as pending (Android 10 and later) need the asset written and
        // is_pending cleared here.
        if (ringtoneUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            publishTone(context, ringtoneUri, fileName, callback);
        }
        return ringtoneUri;
    }

    // Writes the asset into a pending row, then clears is_pending so that other apps see it.
    private static void publishTone(Context context, Uri ringtoneUri, String fileName, Logger callback) {
        copyAssetToUri(context, ringtoneUri, fileName, callback);
        ContentValues values = new ContentValues();
        values.put("is_pending", 0);
        context.getContentResolver().update(ringtoneUri, values, null, null);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.media2;

import F4.g_2;

import G4.v_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.logging.Logger;
import app.storage.MediaStoreHelper;

import y4.e;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MediaFiles {
    public static final MediaFiles INSTANCE = new MediaFiles();

    public static final File copyAssetToStorage(Context context, String fileName, Logger callback) {
        e.e(context, "context");
        e.e(fileName, "fileName");
        e.e(callback, "callback");
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // Everything before the last slash becomes a subfolder under the public Ringtones
        // directory, e.g. "tones/a.mp3" gives folder "tones" and file "a.mp3".
        int iB0 = g_2.b0(fileName, "/");
        String str;
        if (iB0 == -1) {
            str = fileName;
        } else {
            str = fileName.substring(0, iB0);
            e.d(str, "substring(...)");
        }
        File file = new File(externalStoragePublicDirectory, str);
        // mkdirs result is not checked; a failure shows up later as an IOException from the output
        // stream.
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName2 = getFileName(fileName);
        File file2 = new File(file, fileName2);
        callback.log("Attempting to copy file to: " + file2.getAbsolutePath());
        try {
            InputStream inputStreamOpen = context.getAssets().open(fileName);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                // Each stream is closed exactly once, with the original exception attached as
                // suppressed if closing also fails.
                try {
                    e.b(inputStreamOpen);
                    x1.a_2.a(inputStreamOpen, fileOutputStream);
                    callback.log("File copied to: " + file2.getAbsolutePath());
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        v4.a_2.a(fileOutputStream, th2);
                        throw th3;
                    }
                }
                v4.a_2.a(fileOutputStream, null);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th5) {
                    v4.a_2.a(inputStreamOpen, th);
                    throw th5;
                }
            }
            v4.a_2.a(inputStreamOpen, null);
            return file2;
        } catch (IOException th4) {
            callback.log("Error copying file from assets: " + th4.getMessage());
            callback.reportError(String.valueOf(th4.getMessage()));
            return null;
        }
    }

    public static final void copyAssetToUri(Context context, Uri fileUri, String fileName, Logger callback) {
        try {
            e.e(context, "context");
            e.e(fileUri, "fileUri");
            e.e(fileName, "fileName");
            e.e(callback, "callback");
            OutputStream outputStreamOpenOutputStream = context.getContentResolver().openOutputStream(fileUri);
            // A null stream from the resolver makes the call a silent no-op.
            if (outputStreamOpenOutputStream != null) {
                try {
                    InputStream inputStreamOpen = context.getAssets().open(fileName);
                    try {
                        e.b(inputStreamOpen);
                        x1.a_2.a(inputStreamOpen, outputStreamOpenOutputStream);
                        callback.log("تم نسخ الملف بنجاح إلى: " + fileUri);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            v4.a_2.a(inputStreamOpen, th);
                            throw th2;
                        }
                    }
                    v4.a_2.a(inputStreamOpen, null);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        v4.a_2.a(outputStreamOpenOutputStream, th3);
                    }
                }
                v4.a_2.a(outputStreamOpenOutputStream, null);
            }
        } catch (Throwable th4) {
            // Any failure, checked or not, escapes to the caller unchanged.
            throw sneakyThrow(th4);
        }
    }

    /**
     * Returns the part after the last slash, or the whole path if there is none; a trailing slash
     * yields an empty name.
     */
    public static final String getFileName(String path) {
        int iB0;
        e.e(path, "path");
        return ((iB0 = g_2.b0(path, "/")) == -1) ? path : path.substring(iB0 + 1, path.length());
    }

    public final void copyFile(Context context, Uri fileUri, String fileName, Integer ringtoneType, MediaStoreHelper callback) {
        e.e(fileName, "fileName");
        try {
            if (fileUri != null) {
                // With a Uri below API 29 nothing is copied.
                if (Build.VERSION.SDK_INT >= 29) {
                    copyAssetToUri(context, fileUri, fileName, callback);
                }
            } else {
                // No Uri means the row has not been created yet, so a coroutine is launched to
                // insert it first.
                v_2.m(new RingtoneWriteLauncher(this, context, fileName, ringtoneType, callback, null));
            }
        } catch (Exception e) {
            e.getMessage();
            h3.a_2.R(String.valueOf(e.getMessage()));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.media2;

import G4.t_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.logging.Logger;

import n4.f_2;

import p4.d_2;

import r4.g_2;

import x4.p_2;

import y4.e;

import java.io.File;

/**
 * One coroutine step that inserts a MediaStore row for a bundled audio asset and returns the new
 * Uri paired with the values used.
 */
public final class RingtoneInserter extends g_2 implements p_2 {

    public final Context $context;
    public final Logger $callback;
    public final String $fileName;
    public final Integer $ringtoneType;
    public final ContentResolver $resolver;
    public final Uri $tableUri;

    public RingtoneInserter(ContentResolver contentResolver, Uri uri, String str, Integer num, Context context, Logger logger, d_2 continuation) {
        super(continuation);
        this.$resolver = contentResolver;
        this.$tableUri = uri;
        this.$fileName = str;
        this.$ringtoneType = num;
        this.$context = context;
        this.$callback = logger;
    }

    @Override
    public final d_2 a(Object obj, d_2 continuation) {
        Context context = this.$context;
        Logger logger = this.$callback;
        return new RingtoneInserter(this.$resolver, this.$tableUri, this.$fileName, this.$ringtoneType, context, logger, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RingtoneInserter) a((t_2) obj, (d_2) obj2)).i(f_2.c);
    }

    @Override
    public final Object i(Object obj) {
        // Rethrows if the incoming result carries a failure before any work starts.
        j3.f_2.K(obj);
        ContentValues contentValues = new ContentValues();
        String str = this.$fileName;
        e.e(str, "path");
        contentValues.put("_display_name", MediaFiles.getFileName(str));
        contentValues.put("title", MediaFiles.getFileName(str));
        // Type is chosen only from the file-name suffix; an unknown suffix falls back to
        // application/octet-stream.
        contentValues.put("mime_type", F4.g_2.Y(str, ".ogg") ? "audio/ogg" : F4.g_2.Y(str, ".mp3") ? "audio/mpeg" : F4.g_2.Y(str, ".wav") ? "audio/wav" : F4.g_2.Y(str, ".flac") ? "audio/flac" : F4.g_2.Y(str, ".aac") ? "audio/aac" : F4.g_2.Y(str, ".m4a") ? "audio/mp4a-latm" : "application/octet-stream");
        Integer num = this.$ringtoneType;
        // 4 marks an alarm, 2 a notification sound; anything else is stored as a ringtone
        contentValues.put((num == null || num.intValue() != 4) ? (num == null || num.intValue() != 1) ? (num == null || num.intValue() != 2) ? "is_ringtone" : "is_notification" : "is_ringtone" : "is_alarm", Boolean.TRUE);
        contentValues.put("is_music", Boolean.TRUE);
        // From API 29 the row is created pending under the Ringtones folder and the bytes are
        // written later through its Uri; older releases need a real file path in _data, so the
        // asset is copied first.
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put("is_pending", 1);
            contentValues.put("relative_path", Environment.DIRECTORY_RINGTONES);
        } else {
            File fileCopyAssetToStorage = MediaFiles.copyAssetToStorage(this.$context, this.$fileName, this.$callback);
            // A failed copy leaves _data null but the row is still inserted.
            contentValues.put("_data", fileCopyAssetToStorage != null ? fileCopyAssetToStorage.getAbsolutePath() : null);
        }
        // insert may return null; the caller must handle that.
        return new n4.b_2(this.$resolver.insert(this.$tableUri, contentValues), contentValues);
    }
}

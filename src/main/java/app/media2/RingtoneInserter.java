/*
 * Builds the MediaStore column values for one bundled sound asset and inserts them into the given
 * audio table, returning a Pair of the new row's Uri and the values used. It extends Kotlin's
 * SuspendLambda so that it can serve as a two-argument coroutine body, but its body never
 * suspends, which is why insertTone calls invokeSuspend directly. From Android 10 the row is
 * inserted as pending under the Ringtones relative path, to be filled later. Below that, the asset
 * is copied to a real file first, and that file's path goes into _data.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.logging.Logger;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class RingtoneInserter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context $context;
    public final Logger $callback;
    public final String $fileName;
    public final Integer $ringtoneType;
    public final ContentResolver $resolver;
    public final Uri $tableUri;

    /**
     * The continuation may be null when the body is run directly and not through a coroutine.
     */
    public RingtoneInserter(ContentResolver contentResolver, Uri tableUri, String fileName, Integer ringtoneType, Context context, Logger logger, Continuation continuation) {
        super(2, continuation);
        this.$resolver = contentResolver;
        this.$tableUri = tableUri;
        this.$fileName = fileName;
        this.$ringtoneType = ringtoneType;
        this.$context = context;
        this.$callback = logger;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.$context;
        Logger logger = this.$callback;
        return new RingtoneInserter(this.$resolver, this.$tableUri, this.$fileName, this.$ringtoneType, context, logger, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RingtoneInserter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here; the Unit passed by callers goes through unchanged.
        ResultKt.throwOnFailure(result);
        ContentValues contentValues = new ContentValues();
        String fileName = this.$fileName;
        Intrinsics.checkNotNullParameter(fileName, "path");
        contentValues.put("_display_name", MediaFiles.getFileName(fileName));
        contentValues.put("title", MediaFiles.getFileName(fileName));
        // The suffix match is case-sensitive, so "a.MP3" falls through to
        // application/octet-stream.
        contentValues.put("mime_type", StringsKt.endsWith(fileName, ".ogg", false) ? "audio/ogg" : StringsKt.endsWith(fileName, ".mp3", false) ? "audio/mpeg" : StringsKt.endsWith(fileName, ".wav", false) ? "audio/wav" : StringsKt.endsWith(fileName, ".flac", false) ? "audio/flac" : StringsKt.endsWith(fileName, ".aac", false) ? "audio/aac" : StringsKt.endsWith(fileName, ".m4a", false) ? "audio/mp4a-latm" : "application/octet-stream");
        Integer ringtoneType = this.$ringtoneType;
        // 4 marks an alarm, 2 a notification sound; anything else is stored as a ringtone
        contentValues.put((ringtoneType == null || ringtoneType.intValue() != 4) ? (ringtoneType == null || ringtoneType.intValue() != 1) ? (ringtoneType == null || ringtoneType.intValue() != 2) ? "is_ringtone" : "is_notification" : "is_ringtone" : "is_alarm", Boolean.TRUE);
        contentValues.put("is_music", Boolean.TRUE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put("is_pending", 1);
            contentValues.put("relative_path", Environment.DIRECTORY_RINGTONES);
        } else {
            File copiedFile = MediaFiles.copyAssetToStorage(this.$context, this.$fileName, this.$callback);
            // If the copy failed, _data is stored as null.
            contentValues.put("_data", copiedFile != null ? copiedFile.getAbsolutePath() : null);
        }
        // insert may return null, and the caller checks for it.
        return new Pair(this.$resolver.insert(this.$tableUri, contentValues), contentValues);
    }
}

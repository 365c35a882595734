package app.media2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger

/**
 * Saves [fileName] as a ringtone. Before Android 10 the legacy path is used; from Android 10 on the entry
 * is inserted through MediaStore first and applied only when an URI comes back.
 */
class RingtoneWriteLauncher(
    private val owner: MediaFiles,
    private val context: Context,
    private val fileName: String,
    private val type: Int?,
    private val logger: Logger,
) {
    suspend operator fun invoke(): Any? = withContext(Dispatchers.IO) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10 the result is whatever the legacy save returns.
            owner.saveRingtoneLegacy(context, fileName, type, logger)
        } else {
            val contentResolver = context.applicationContext.contentResolver
            val uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Audio.Media.getContentUri("external_primary")
                } else {
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
            // The insert runs as its own IO block; its result wraps the new entry's URI in the
            // pair's first, which is null when the insert failed.
            val insertResult = withContext(Dispatchers.IO, RingtoneInserter(contentResolver, uri, fileName, type, context, logger, null) as suspend CoroutineScope.() -> Pair<*, *>)
            val ringtoneUri = insertResult.first as Uri?
            logger.log("ringtoneUri9 = $ringtoneUri")
            // A null URI skips applying and makes the whole call return null, so callers can tell
            // a failed save from Unit.
            if (ringtoneUri != null) {
                owner.applyRingtone(context, ringtoneUri, fileName, type, logger)
                Unit
            } else {
                null
            }
        }
    }
}

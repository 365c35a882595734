package app.storage;

import android.util.Log;

import app.logging.Logger;

/**
 * Logs the writing of a tone into MediaStore and keeps the failure, if one is reported.
 */
public final class MediaStoreHelper implements Logger {
    public String error;

    @Override
    public final void log(final String message) {
        Log.d("MediaStoreHelper", message);
    }

    @Override
    public final void reportError(final String message) {
        Log.e("MediaStoreHelper", message);
        // Only the latest failure is kept. A later report overwrites it, and log never clears it.
        this.error = message;
    }
}

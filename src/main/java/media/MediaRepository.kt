package media

import android.net.Uri
import android.view.InputEvent

/**
 * Holds the client that the media use cases call; the caller hands both in.
 */
class MediaRepository(val client: Client) {

    /** The three calls that the use cases make. */
    interface Client {
        /**
         * All three are suspend functions, so they must be called from a coroutine.
         */
        suspend fun dispatchInputEvent(uri: Uri, inputEvent: InputEvent)

        suspend fun loadSettings(): MediaUiSettings

        suspend fun openUri(uri: Uri)
    }
}

/*
 * Hands one input event and its URI to the repository's client when invoked.
 */
package media

import android.net.Uri
import android.view.InputEvent

class DispatchInputEvent(
    private val owner: MediaRepository,
    private val uri: Uri,
    private val inputEvent: InputEvent,
) {
    suspend operator fun invoke() {
        owner.client.dispatchInputEvent(uri, inputEvent)
    }
}

/*
 * Asks the repository's client to open one URI when invoked.
 */
package media

import android.net.Uri

class OpenUri(
    private val owner: MediaRepository,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        owner.client.openUri(uri)
    }
}

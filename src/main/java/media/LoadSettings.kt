/*
 * Returns the media UI settings loaded by the repository's client.
 */
package media

class LoadSettings(
    private val owner: MediaRepository,
) {
    suspend operator fun invoke(): MediaUiSettings {
        return owner.client.loadSettings()
    }
}

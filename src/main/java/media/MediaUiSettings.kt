package media

/**
 * The media UI settings that the client loads; no caller reads a member of them.
 */
class MediaUiSettings

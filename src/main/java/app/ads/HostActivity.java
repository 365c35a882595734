package app.ads;

/**
 * The screen that hosts the track list: told when the player's state is first loaded and when it
 * changes, and when it comes back after a full-screen ad.
 */
public interface HostActivity {
    /**
     * Called once the player's state first loads. Later changes come through onAudioStateChanged.
     */
    void onAudioStateLoaded();

    void onAudioStateChanged();

    void onResumeAd();
}

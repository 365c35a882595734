/*
 * Lazily creates one shared wrapper, requests audio focus before each play, and feeds playing
 * state, duration, end and position into the inherited LiveData. The player's own callbacks drive
 * the position updates: onIsPlayingChanged starts or stops a handler loop in run that reposts
 * itself until playback stops.
 */
package app.audio;

import android.app.Application;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

import player.BasePlayer;

/**
 * The app's one player, over ExoPlayer: plays a bundled track by its asset path and reports what it
 * does through BasePlayer's LiveData, the position every POSITION_INTERVAL ms while it plays.
 */
public final class AudioPlayer extends BasePlayer implements Player.Listener, Runnable {
    private static final long POSITION_INTERVAL = 200L;
    public static AudioPlayer instance;
    public final ExoPlayer player;
    public final AudioManager audioManager;
    public AudioFocusRequest audioFocusRequest;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public List<String> playlist = new ArrayList<>();

    private AudioPlayer(Application application) {
        player = new ExoPlayer.Builder(application).build();
        player.addListener(this);
        audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Builds the player on the first call only; later calls ignore their application argument and
     * return the same instance.
     */
    public static AudioPlayer getInstance(Application application) {
        if (instance == null) {
            instance = new AudioPlayer(application);
        }
        return instance;
    }

    /** Plays the track at the asset path url from its start. */
    public void play(String url) {
        // The new url and a cleared ended flag are published before the player starts preparing
        // the new track.
        urlLiveData.setValue(url);
        endedLiveData.setValue(false);
        player.setMediaItem(MediaItem.fromUri("asset:///" + url));
        player.prepare();
        // From Android O focus is requested through an AudioFocusRequest, kept in
        // audioFocusRequest; older versions use the stream-based call, which takes no request
        // object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build();
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.play();
    }

    public void seekTo(int ms) {
        player.seekTo(ms);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        stateLiveData.setValue(isPlaying);
        // Removing first keeps at most one position loop queued, so repeated true callbacks never
        // start parallel loops; on false the loop simply stops.
        handler.removeCallbacks(this);
        if (isPlaying) {
            handler.post(this);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            // The duration arrives as a long in milliseconds and is narrowed to int, the unit that
            // seekTo and the position updates also use.
            durationLiveData.setValue((int) player.getDuration());
        } else if (state == Player.STATE_ENDED) {
            endedLiveData.setValue(true);
        }
    }

    /** Posts the position, and again after the interval while the track plays. */
    @Override
    public void run() {
        // Each run queues the next one after 200 ms, so a playing track posts about five positions
        // a second until the callback is removed.
        positionLiveData.setValue((int) player.getCurrentPosition());
        handler.postDelayed(this, POSITION_INTERVAL);
    }
}

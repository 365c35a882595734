package ui.tracklist;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

import app.ads.HostActivity;

import common.AppOperation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to the end of a track. It records the selected row as the current position, then
 * either restarts the track or advances.
 */
public final class PlaybackReadyObserver implements Observer {
    public final TrackListAdapter adapter;
    public final HostActivity activity;

    public PlaybackReadyObserver(TrackListAdapter adapter, HostActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean ended = (Boolean) value;
        TrackListAdapter trackListAdapter = this.adapter;
        // Only a true value acts. False leaves playback and position untouched.
        if (ended.booleanValue()) {
            int selectedPosition = trackListAdapter.selectedPosition;
            MainActivity mainActivity = (MainActivity) this.activity;
            // The position is stored before showNext so that advancing starts from the row the
            // user selected.
            mainActivity.currentIndex = selectedPosition;
            mainActivity.started.getAndSet(true);
            AppOperation appOperation = mainActivity.operation;
            if (appOperation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("operation");
                throw null;
            }
            // With repeat enabled the current track restarts, otherwise playback moves on
            if (appOperation.activity.getSharedPreferences("shared_preferences_repeat", Context.MODE_PRIVATE).getBoolean("is_repeat", false)) {
                mainActivity.getMusicPlayer().seekTo(0);
            } else {
                mainActivity.showNext();
            }
        }
    }
}

/*
 * Only the end of a drag acts: onStopTrackingTouch sends the bar's progress, read as milliseconds,
 * to the activity's music player, and changes during the drag are ignored.
 */
package listeners;

import android.widget.SeekBar;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

/**
 * Seeks the player to where the user lets go of the bar.
 */
public final class MainActivitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public MainActivitySeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.getMusicPlayer().seekTo(seekBar.getProgress());
    }
}

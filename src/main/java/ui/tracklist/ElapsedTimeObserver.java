/*
 * Shows playback progress in a track row's duration text. Each instance remembers the adapter
 * position its row was bound at and ignores updates unless that position is the adapter's selected
 * one. Milliseconds become mm:ss: 125000 gives 125 s, so "02:05".
 */
package ui.tracklist;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ElapsedTimeObserver implements Observer {
    public final TrackViewHolder holder;
    public final int position;

    public ElapsedTimeObserver(TrackViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onChanged(Object value) {
        Integer elapsedMs = (Integer) value;
        TrackViewHolder trackViewHolder = this.holder;
        int selectedPosition = trackViewHolder.adapter.selectedPosition;
        int boundPosition = this.position;
        // Rows other than the selected one keep the duration text set at bind time.
        if (boundPosition == selectedPosition) {
            int seconds = elapsedMs.intValue() / 1000;
            int minutes = seconds / 60;
            int secondsPart = seconds % 60;
            String elapsed = String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(secondsPart));
            TextView textView = trackViewHolder.durationView;
            textView.setText(elapsed);
        }
    }
}

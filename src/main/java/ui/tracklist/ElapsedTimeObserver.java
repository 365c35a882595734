package ui.tracklist;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ElapsedTimeObserver implements Observer {
    public final TrackViewHolder holder;
    public final int position;

    public ElapsedTimeObserver(TrackViewHolder trackViewHolder, int i) {
        this.holder = trackViewHolder;
        this.position = i;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        TrackViewHolder trackViewHolder = this.holder;
        int i = trackViewHolder.adapter.selectedPosition;
        int i2 = this.position;
        // Every bound row observes the same progress, so only the selected row shows elapsed time.
        if (i2 == i) {
            // Milliseconds become mm:ss. For example, 125000 gives 125 s, which is "02:05".
            int intValue = num.intValue() / 1000;
            int i3 = intValue / 60;
            int i4 = intValue % 60;
            String format = String.format("%02d:%02d", Integer.valueOf(i3), Integer.valueOf(i4));
            TextView textView = trackViewHolder.durationView;
            textView.setText(format);
        }
    }
}

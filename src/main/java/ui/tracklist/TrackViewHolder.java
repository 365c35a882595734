/*
 * Binds a track row's views for TrackListAdapter and wires its click handling. The root view and
 * the action button both get an ItemClickListener. The adapter reference lets the listeners and
 * observers reach selectedPosition and the player.
 */
package ui.tracklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a track row. trackUrl and the elapsed-time observer are replaced each time the row is bound.
 */
public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final TrackListAdapter adapter;
    public final TextView durationView;
    public final ImageView favoriteView;
    public final TextView titleView;
    public String trackUrl;
    public ElapsedTimeObserver elapsedTimeObserver;

    public TrackViewHolder(TrackListAdapter trackListAdapter, View view) {
        super(view);
        this.adapter = trackListAdapter;
        this.titleView = (TextView) view.findViewById(2131296610);
        this.durationView = (TextView) view.findViewById(2131296458);
        ImageView imageView = (ImageView) view.findViewById(2131296374);
        View actionButton = (ImageView) view.findViewById(2131296424);
        this.favoriteView = (ImageView) view.findViewById(2131296478);
        // Kind 0 makes the whole row select or toggle the track. Kind 1 makes the action button
        // open the options dialog.
        view.setOnClickListener(new ItemClickListener(this, 0));
        actionButton.setOnClickListener(new ItemClickListener(this, 1));
    }
}

/*
 * Adapts a mixed list where MusicItem entries become track rows (type 0) and everything else
 * becomes a placeholder row (type 1). The constructor takes the shared AudioPlayer, gives it a
 * playlist of the track URLs and observes its end-of-track signal through PlaybackReadyObserver.
 * selectedPosition is shared state: click listeners write it, and binding and ElapsedTimeObserver
 * read it to choose the highlight and where elapsed time appears. Every track bind swaps the
 * holder's position observer on the player. Placeholder binds move an f_2 view into the row.
 */
package ui.tracklist;

import fileaccess.FileAccessHelper;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import presenter.ActionPresenter;

import app.audio.AudioPlayer;

import app.ads.HostActivity;

import operation.Controller;

import app.ads.GenericClickListener;

import z2.f_2;

import model.MusicItem;

import data.MusicDatabaseHelper;

public final class TrackListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public Controller controller;
    public final ActionPresenter actionPresenter;
    /**
     * Holds MusicItem and f_2 entries; getItemViewType depends only on each entry's class.
     */
    public final List items;
    public final HostActivity owner;
    public MusicDatabaseHelper databaseHelper;
    public final AudioPlayer playback;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition;

    public TrackListAdapter(Activity activity, ArrayList items, HostActivity hostActivity) {
        this.items = items;
        this.owner = hostActivity;
        this.activity = activity;
        this.playback = AudioPlayer.getInstance((Application) activity.getApplicationContext());
        ActionPresenter actionPresenter = new ActionPresenter();
        actionPresenter.requestCode = 10;
        actionPresenter.activity = activity;
        actionPresenter.fileAccessHelper = new FileAccessHelper(activity);
        this.actionPresenter = actionPresenter;
        this.selectedPosition = -1;
        // Only MusicItem URLs are kept, in list order, so playlist indices can differ from adapter
        // positions: items [A, f_2, B] give playlist [A.url, B.url], with B at position 2 but
        // index 1.
        ArrayList playlist = new ArrayList();
        int i = 0;
        while (true) {
            List list = this.items;
            if (i >= list.size()) {
                break;
            }
            if (getItemViewType(i) == 0) {
                Object item = list.get(i);
                if (item instanceof MusicItem) {
                    playlist.add(((MusicItem) list.get(i)).url);
                }
            }
            i++;
        }
        AudioPlayer audioPlayer = this.playback;
        audioPlayer.playlist = playlist;
        // The activity must also be a LifecycleOwner, or this cast fails.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        PlaybackReadyObserver playbackReadyObserver = new PlaybackReadyObserver(this, hostActivity);
        audioPlayer.endedLiveData.observe(lifecycleOwner, playbackReadyObserver);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Any entry that is not a MusicItem is type 1, and onCreateViewHolder gives it a
        // placeholder holder.
        return this.items.get(position) instanceof MusicItem ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        List list = this.items;
        if (viewType == 0) {
            Object item = list.get(position);
            if (item instanceof MusicItem) {
                TrackViewHolder trackViewHolder = (TrackViewHolder) holder;
                MusicItem musicItem = (MusicItem) list.get(position);
                trackViewHolder.trackUrl = musicItem.url;
                trackViewHolder.titleView.setText(musicItem.title);
                TrackListAdapter trackListAdapter = trackViewHolder.adapter;
                int selected = trackListAdapter.selectedPosition;
                // Only the selected position gets the highlighted background.
                trackViewHolder.itemView.setBackgroundResource(position == selected ? 2131230913 : 2131230912);
                boolean favorite = musicItem.favorite;
                ImageView favoriteView = trackViewHolder.favoriteView;
                favoriteView.setSelected(favorite);
                favoriteView.setOnClickListener(new GenericClickListener(trackViewHolder, 2, musicItem));
                // The selected row's text is left to ElapsedTimeObserver, and other rows show the
                // stored duration.
                if (position != trackListAdapter.selectedPosition) {
                    trackViewHolder.durationView.setText(musicItem.duration);
                }
                // Each bind replaces the holder's observer with one that filters by the position it
                // was bound at.
                if (trackViewHolder.elapsedTimeObserver != null) {
                    // Removing the previous observer stops a recycled holder from collecting one
                    // observer per past bind, each filtering by a stale position.
                    trackListAdapter.playback.positionLiveData.removeObserver(trackViewHolder.elapsedTimeObserver);
                }
                trackViewHolder.elapsedTimeObserver = new ElapsedTimeObserver(trackViewHolder, position);
                trackListAdapter.playback.positionLiveData.observe((LifecycleOwner) trackListAdapter.activity, trackViewHolder.elapsedTimeObserver);
            }
        }
        // Checked separately from the view type; track entries are not f_2, so this only affects
        // placeholder rows.
        Object item = list.get(position);
        if (item instanceof f_2) {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
            View view = placeholderViewHolder.itemView;
            ViewGroup viewGroup = (ViewGroup) view;
            f_2 adLoader = (f_2) item;
            // The row must be emptied and the f_2 view detached from any earlier parent, because
            // Android rejects adding a view that already has a parent.
            if (viewGroup.getChildCount() > 0) {
                viewGroup.removeAllViews();
            }
            if (adLoader.getParent() != null) {
                ((ViewGroup) adLoader.getParent()).removeView(adLoader);
            }
            viewGroup.addView(adLoader);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any non-zero type gets the placeholder layout.
        if (viewType != 0) {
            return new PlaceholderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492895, viewGroup, false));
        }
        return new TrackViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(2131492969, viewGroup, false));
    }
}

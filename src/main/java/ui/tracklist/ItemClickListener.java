/*
 * Handles clicks on a track row, with the constructor's kind choosing the behaviour. A row tap
 * updates the adapter's selectedPosition, then either toggles play/pause on the same track or
 * starts the tapped track. Starting a track may first show an interstitial, counted through
 * MainActivity.trackClickCount and skipped once when isNavigating is set. Any other kind opens an
 * options dialog for the selected track, with each of four buttons bound to a
 * PermissionDialogClickListener. Both paths read selectedPosition, so a row must be selected
 * before the options dialog can open.
 */
package ui.tracklist;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.MainActivityCallable;
import app.ads.PermissionDialogClickListener;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

import app.interstitial.InterstitialManager;

import presenter.ActionPresenter;

import dialogs.DismissListener;

import provider.AdProvider;

import app.audio.AudioPlayer;

import views.ResultChecks;

import model.MusicItem;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 is used for the row's own click and 1 for the action button; any value other than 0 opens
     * the options dialog.
     */
    public final int kind;
    public final TrackViewHolder holder;

    public ItemClickListener(TrackViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TrackViewHolder trackViewHolder = this.holder;
                TrackListAdapter trackListAdapter = trackViewHolder.adapter;
                int previousPosition = trackListAdapter.selectedPosition;
                RecyclerView recyclerView = (RecyclerView) trackViewHolder.itemView.getParent();
                // Gives -1 when the row has been detached from the RecyclerView.
                int position = recyclerView == null ? -1 : recyclerView.getChildAdapterPosition(trackViewHolder.itemView);
                trackListAdapter.selectedPosition = position;
                // Tapping the already selected track toggles play/pause
                if (position == previousPosition) {
                    AudioPlayer audioPlayer = trackListAdapter.playback;
                    Object value = audioPlayer.stateLiveData.getValue();
                    // With no value yet, the player resumes.
                    Boolean playing = (Boolean) value;
                    if (playing != null && playing.booleanValue()) {
                        audioPlayer.pause();
                    } else {
                        audioPlayer.resume();
                    }
                } else {
                    String trackUrl = trackViewHolder.trackUrl;
                    MainActivity mainActivity = (MainActivity) trackListAdapter.owner;
                    // The activity's index follows the adapter position, which also counts
                    // non-track rows.
                    mainActivity.currentIndex = position;
                    // getAndSet reads and clears the flag in one step: when it was set, the track
                    // plays directly and the ad check is skipped for this click only.
                    if (!mainActivity.isNavigating.getAndSet(false)) {
                        MainActivityCallable mainActivityCallable = new MainActivityCallable(mainActivity, trackUrl, 2);
                        InterstitialManager interstitial = AdProvider.getInterstitialManager(mainActivity);
                        // Short-circuit: the counter grows only when an interstitial manager
                        // exists. With a limit of 3, the third counted click shows the ad, and the
                        // playback callable is handed to showAd wrapped in another callable. The
                        // counter is not reset here.
                        if (interstitial != null && ++mainActivity.trackClickCount >= mainActivity.getResources().getInteger(2131361800)) {
                            interstitial.showAd(mainActivity, new MainActivityCallable(mainActivity, mainActivityCallable, 1));
                        } else {
                            // Runs below the limit or with no interstitial manager, so playback
                            // starts at once.
                            mainActivityCallable.invoke();
                        }
                    } else {
                        mainActivity.getMusicPlayer().play(trackUrl);
                    }
                }
                // Rebinding both the old and the new row moves the highlight and changes which row
                // shows elapsed time.
                trackListAdapter.notifyItemChanged(previousPosition);
                trackListAdapter.notifyItemChanged(trackListAdapter.selectedPosition);
                break;
            default:
                TrackViewHolder rowHolder = this.holder;
                TrackListAdapter listAdapter = rowHolder.adapter;
                int selected = listAdapter.selectedPosition;
                // With no selection, the action button does nothing.
                if (selected >= 0) {
                    // The selected entry is cast to MusicItem, so the selection must point at a
                    // track row.
                    String selectedUrl = ((MusicItem) listAdapter.items.get(selected)).url;
                    ActionPresenter actionPresenter = listAdapter.actionPresenter;
                    Activity activity = actionPresenter.activity;
                    View dialogView = LayoutInflater.from(activity).inflate(2131492898, null, false);
                    // lookupId always holds the id being looked up, so the exception below names the
                    // first view that is missing.
                    int lookupId = 2131296378;
                    // Each view is looked up in turn, and the first null falls through to the
                    // throw.
                    Button cancelButton = (Button) ResultChecks.findChildViewById(dialogView, 2131296378);
                    if (cancelButton != null) {
                        lookupId = 2131296379;
                        Button alarmButton = (Button) ResultChecks.findChildViewById(dialogView, 2131296379);
                        if (alarmButton != null) {
                            lookupId = 2131296380;
                            Button ringtoneButton = (Button) ResultChecks.findChildViewById(dialogView, 2131296380);
                            if (ringtoneButton != null) {
                                lookupId = 2131296381;
                                Button contactButton = (Button) ResultChecks.findChildViewById(dialogView, 2131296381);
                                if (contactButton != null) {
                                    lookupId = 2131296382;
                                    Button notificationButton = (Button) ResultChecks.findChildViewById(dialogView, 2131296382);
                                    if (notificationButton != null) {
                                        lookupId = 2131296788;
                                        // This text view is only checked for presence and is not
                                        // used afterwards.
                                        if (((TextView) ResultChecks.findChildViewById(dialogView, 2131296788)) != null) {
                                            LinearLayout linearLayout = (LinearLayout) dialogView;
                                            AlertDialog dialog = new AlertDialog.Builder(activity).setView(linearLayout).create();
                                            // The four option buttons share the presenter, URL and
                                            // dialog and differ only in the last argument.
                                            cancelButton.setOnClickListener(new DismissListener(dialog, 3));
                                            ringtoneButton.setOnClickListener(new PermissionDialogClickListener(actionPresenter, selectedUrl, dialog, 0));
                                            notificationButton.setOnClickListener(new PermissionDialogClickListener(actionPresenter, selectedUrl, dialog, 1));
                                            alarmButton.setOnClickListener(new PermissionDialogClickListener(actionPresenter, selectedUrl, dialog, 2));
                                            contactButton.setOnClickListener(new PermissionDialogClickListener(actionPresenter, selectedUrl, dialog, 3));
                                            dialog.show();
                                            // Returning here skips the exception below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null, and lookupId then names that view.
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(lookupId)));
                }
                break;
        }
    }
}

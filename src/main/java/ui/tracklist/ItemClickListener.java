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

/**
 * A kind of 0 handles a tap on the row. Any other kind opens the action dialog for the selected
 * track.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final TrackViewHolder holder;

    public ItemClickListener(TrackViewHolder trackViewHolder, int i) {
        this.kind = i;
        this.holder = trackViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TrackViewHolder trackViewHolder = this.holder;
                TrackListAdapter trackListAdapter = trackViewHolder.adapter;
                int i = trackListAdapter.selectedPosition;
                RecyclerView recyclerView = (RecyclerView) trackViewHolder.itemView.getParent();
                // The position is -1 when the holder is not attached to a RecyclerView.
                int position = recyclerView == null ? -1 : recyclerView.getChildAdapterPosition(trackViewHolder.itemView);
                trackListAdapter.selectedPosition = position;
                // Tapping the already selected track toggles play/pause
                if (position == i) {
                    AudioPlayer audioPlayer = trackListAdapter.playback;
                    Object value = audioPlayer.stateLiveData.getValue();
                    // With no value yet, the player resumes.
                    Boolean bool = (Boolean) value;
                    if (bool != null && bool.booleanValue()) {
                        audioPlayer.pause();
                    } else {
                        audioPlayer.resume();
                    }
                } else {
                    String str = trackViewHolder.trackId;
                    MainActivity mainActivity = (MainActivity) trackListAdapter.owner;
                    mainActivity.currentIndex = position;
                    // getAndSet consumes the skip flag. Only this one click bypasses the
                    // interstitial path and plays directly.
                    if (!mainActivity.isNavigating.getAndSet(false)) {
                        MainActivityCallable mainActivityCallable = new MainActivityCallable(mainActivity, str, 2);
                        InterstitialManager interstitial = AdProvider.getInterstitialManager(mainActivity);
                        // The click counter grows only when an interstitial exists, because of
                        // short-circuit evaluation. The ad shows once the count reaches the
                        // configured integer resource.
                        if (interstitial != null && ++mainActivity.lastIndex >= mainActivity.getResources().getInteger(2131361800)) {
                            // The play callable is wrapped so that it runs after the interstitial.
                            interstitial.showAd(mainActivity, new MainActivityCallable(mainActivity, mainActivityCallable, 1));
                        } else {
                            mainActivityCallable.invoke();
                        }
                    } else {
                        mainActivity.getMusicPlayer().play(str);
                    }
                }
                // Both the previous and the new row are refreshed so the highlight moves. On a
                // repeat tap both calls hit the same row.
                trackListAdapter.notifyItemChanged(i);
                trackListAdapter.notifyItemChanged(trackListAdapter.selectedPosition);
                break;
            default:
                TrackViewHolder trackViewHolder2 = this.holder;
                TrackListAdapter trackListAdapter2 = trackViewHolder2.adapter;
                int i3 = trackListAdapter2.selectedPosition;
                // With nothing selected (-1), the button does nothing.
                if (i3 >= 0) {
                    // The dialog acts on the selected track's url, not necessarily on the row
                    // whose button was tapped.
                    String str2 = ((MusicItem) trackListAdapter2.items.get(i3)).url;
                    ActionPresenter actionPresenter = trackListAdapter2.imageLoader;
                    Activity activity = (Activity) actionPresenter.activity;
                    View inflate = LayoutInflater.from(activity).inflate(2131492898, null, false);
                    // i4 always holds the id being looked up, so the exception below names the
                    // first view that is missing.
                    int i4 = 2131296378;
                    Button button = (Button) ResultChecks.findChildViewById(inflate, 2131296378);
                    if (button != null) {
                        i4 = 2131296379;
                        Button button2 = (Button) ResultChecks.findChildViewById(inflate, 2131296379);
                        if (button2 != null) {
                            i4 = 2131296380;
                            Button button3 = (Button) ResultChecks.findChildViewById(inflate, 2131296380);
                            if (button3 != null) {
                                i4 = 2131296381;
                                Button button4 = (Button) ResultChecks.findChildViewById(inflate, 2131296381);
                                if (button4 != null) {
                                    i4 = 2131296382;
                                    Button button5 = (Button) ResultChecks.findChildViewById(inflate, 2131296382);
                                    if (button5 != null) {
                                        i4 = 2131296788;
                                        if (((TextView) ResultChecks.findChildViewById(inflate, 2131296788)) != null) {
                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                            AlertDialog create = new AlertDialog.Builder(activity).setView(linearLayout).create();
                                            button.setOnClickListener(new DismissListener(create, 3));
                                            // Each remaining button gets the same url and dialog,
                                            // with a different action index.
                                            button3.setOnClickListener(new PermissionDialogClickListener(actionPresenter, str2, create, 0));
                                            button5.setOnClickListener(new PermissionDialogClickListener(actionPresenter, str2, create, 1));
                                            button2.setOnClickListener(new PermissionDialogClickListener(actionPresenter, str2, create, 2));
                                            button4.setOnClickListener(new PermissionDialogClickListener(actionPresenter, str2, create, 3));
                                            create.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This is reached only when a required child of the inflated layout is absent.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
                }
                break;
        }
    }
}

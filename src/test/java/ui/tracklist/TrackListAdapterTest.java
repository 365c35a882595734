/*
 * Robolectric tests that start the main screen through MainScreen.start, click rows and controls
 * of its track list, then check the activity's bindings, the adapter's selection and the
 * AudioPlayer's LiveData. Playback runs asynchronously, so the tests poll with waitFor before most
 * assertions. The tests rely on the seeded list: fifteen tracks, the first titled bell and showing
 * a duration of 00:01, the second titled chime. Each test stores its screen in the field so that
 * close() in @After can release it.
 */
package ui.tracklist;

import static com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;
import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainScreen;

import android.app.Dialog;

import app.audio.AudioPlayer;
import data.MusicDatabaseHelper;
import model.MusicItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrackListAdapterTest {
    private MainScreen screen;

    @After
    public void close() {
        screen.close();
    }

    @Test
    public void tappingARowPlaysItAndTappingItAgainPausesThenResumes() throws Exception {
        screen = MainScreen.start();
        MainActivity activity = screen.activity;
        View row = screen.row(0);
        row.performClick();
        // Waits for the elapsed time to read 00:01, which shows the click started playback of row
        // 0.
        waitFor(() -> activity.binding.positionText.getText().toString().equals("00:01"));
        assertTrue(screen.playing());
        assertEquals("bell", screen.title());
        assertEquals("00:01", activity.binding.durationText.getText().toString());
        assertTrue(activity.binding.playButton.isSelected());
        assertEquals(0, activity.adapter.selectedPosition);
        // The selected row shows the elapsed time in place of the duration.
        assertEquals("00:01", ((TextView) screen.row(0).findViewById(2131296458)).getText().toString());

        // A click on the row that is already playing pauses it rather than restarting it.
        screen.row(0).performClick();
        waitFor(() -> !activity.binding.playButton.isSelected());
        // Paused with under half a second to go: a second later it has not ended.
        for (int i = 0; i < 20; i++) {
            // Twenty calls of idle(50) give 20 × 50 = 1000, the second named in the comment above;
            // the 5 ms real sleeps let other threads run between calls.
            MainScreen.idle(50);
            Thread.sleep(5);
        }
        assertFalse(screen.playing());
        // endedLiveData is still false, so the paused track did not run on to its end.
        assertFalse(activity.getMusicPlayer().endedLiveData.getValue());

        // A third click resumes the same track, so the title stays bell.
        screen.row(0).performClick();
        waitFor(() -> activity.binding.playButton.isSelected());
        assertTrue(screen.playing());
        assertEquals("bell", screen.title());
    }

    @Test
    public void aRowReboundToAnotherTrackShowsThatTracksDurationNotThePlayingTime() {
        screen = MainScreen.start();
        MainActivity activity = screen.activity;
        // Starts row 0 so that position 0 is the selected, playing row.
        screen.row(0).performClick();
        TrackListAdapter adapter = activity.adapter;
        // As when the list scrolls: one holder is bound to the playing row, then reused for another.
        TrackViewHolder holder = (TrackViewHolder) adapter.createViewHolder(activity.binding.recyclerView, 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // A position of 5000 ms: if the holder still followed the playing row, its duration view
        // would show elapsed time instead of item 1's duration.
        activity.getMusicPlayer().positionLiveData.setValue(5000);
        assertEquals(((MusicItem) adapter.items.get(1)).duration, holder.durationView.getText().toString());
    }

    @Test
    public void atATracksEndTheNextPlaysOrWithRepeatTheSameRestarts() throws Exception {
        screen = MainScreen.start();
        MainActivity activity = screen.activity;
        AudioPlayer player = activity.getMusicPlayer();
        // A one-element array, so the observer lambda can change the count.
        int[] ends = {0};
        // Counts only emissions of true, one for each track end.
        player.endedLiveData.observeForever(ended -> ends[0] += ended ? 1 : 0);
        screen.row(0).performClick();
        // The first end comes after bell finishes; chime, at index 1, then starts by itself and
        // the adapter's selection follows it.
        waitFor(() -> ends[0] == 1);
        waitFor(() -> screen.title().equals("chime") && screen.playing());
        assertEquals(1, activity.currentIndex);
        assertEquals(1, activity.adapter.selectedPosition);

        // With repeat on, the next end replays chime instead of moving on.
        activity.binding.repeatButton.performClick();
        waitFor(() -> ends[0] == 2);
        waitFor(screen::playing);
        assertEquals("chime", screen.title());
        assertEquals(1, activity.currentIndex);
        // Under 1000 ms shows chime restarted from its start rather than carrying on.
        assertTrue(player.player.getCurrentPosition() < 1000);
    }

    @Test
    public void theFavouriteMarkIsStoredAndTheFavouritesTabListsOnlyMarkedTracks() {
        screen = MainScreen.start();
        MainActivity activity = screen.activity;
        // The favourite control of the second row, which the database reads back below at index 1.
        View favorite = screen.row(1).findViewById(2131296478);
        favorite.performClick();
        assertTrue(favorite.isSelected());
        // A new helper reads the stored state, so the mark was written to the database, not only
        // shown on screen.
        assertTrue(new MusicDatabaseHelper(activity, 0).getSongs().get(1).favorite);
        activity.binding.tabLayout.getTabAt(1).select();
        // Tab 1 lists favourites; idling lets the list refresh before it is counted.
        MainScreen.idle(50);
        assertEquals(1, activity.adapter.getItemCount());
        // The only remaining row is the marked track, identified by its stored title.
        assertEquals("رنين الصباح", ((TextView) screen.row(0).findViewById(2131296610)).getText().toString());
        // Unmarking from the favourites tab also clears the stored flag.
        screen.row(0).findViewById(2131296478).performClick();
        assertFalse(new MusicDatabaseHelper(activity, 0).getSongs().get(1).favorite);
        activity.binding.tabLayout.getTabAt(0).select();
        // Back on tab 0, all fifteen tracks are listed again.
        assertEquals(15, activity.adapter.getItemCount());
    }

    @Test
    public void aRowsActionButtonOpensTheTrackActionDialogOnceATrackIsSelected() {
        screen = MainScreen.start();
        // Before any track is selected, the action button opens no dialog.
        screen.row(0).findViewById(2131296424).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        screen.row(0).performClick();
        // Once a row is selected, the same button shows the dialog.
        screen.row(0).findViewById(2131296424).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(2131296788) instanceof TextView);
    }
}

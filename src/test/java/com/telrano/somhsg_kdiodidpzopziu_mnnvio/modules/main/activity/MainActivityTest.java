/*
 * Drives MainActivity through the MainScreen helper, which starts the app via the splash, and
 * covers the screen's main features. These are the track list with a banner every fifth row, next
 * and previous that skip banners and wrap, and interstitials after configured tap and press
 * counts. They also include repeat and mute kept across restarts, the once-a-day rate dialogs at
 * start and on back, and the rotating promoted app. Each test stores its screen so the After
 * method tears down the live one, and a restarting test closes the old screen first.
 */
package com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainScreen.idle;
import static com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainScreen.prefs;
import static com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainScreen.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.R;

import common.AppOperation;
import model.MusicItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Reassigned on each restart so that close always acts on the live activity.
     */
    private MainScreen screen;

    @After
    public void close() {
        screen.close();
    }

    @Test
    public void listsTheDatabaseTracksWithABannerSlotEveryFiveRows() {
        screen = MainScreen.start();
        MainActivity activity = screen.activity;
        // Fifteen items: twelve tracks with a banner after every four, at positions 4, 9 and 14.
        assertEquals(15, activity.adapter.getItemCount());
        int tracks = 0;
        for (int i = 0; i < 15; i++) {
            boolean banner = i == 4 || i == 9 || i == 14;
            assertEquals(banner, activity.items.get(i) instanceof z2.f_2);
            // View type 1 marks banner rows and 0 marks track rows.
            assertEquals(banner ? 1 : 0, activity.adapter.getItemViewType(i));
            tracks += banner ? 0 : 1;
        }
        assertEquals(12, tracks);
        MusicItem first = (MusicItem) activity.items.get(0);
        assertEquals("tones/bell.mp3", first.url);
        assertEquals("جرس هادئ", ((TextView) screen.row(0).findViewById(2131296610)).getText().toString());
        assertEquals("00:01", ((TextView) screen.row(0).findViewById(2131296458)).getText().toString());
        // A banner row holds the banner view as its first child.
        assertTrue(((ViewGroup) screen.row(4)).getChildAt(0) instanceof z2.f_2);
    }

    @Test
    public void nextAndPreviousSkipBannerSlotsAndWrap() throws Exception {
        screen = MainScreen.start();
        MainActivity activity = screen.activity;
        // With nothing played yet, previous wraps to the end and skips the banner in the last slot.
        activity.binding.previousButton.performClick();
        waitFor(() -> screen.title().equals("echo"));
        // Index 13 is the last track: 14 is a banner, so wrapping back from the start lands one
        // earlier.
        assertEquals(13, activity.currentIndex);
        activity.binding.nextButton.performClick();
        waitFor(() -> screen.title().equals("bell"));
        // Next from 13 wraps past the banner at 14 to index 0.
        assertEquals(0, activity.currentIndex);
        screen.row(3).performClick();
        waitFor(() -> screen.title().equals("melody"));
        activity.binding.nextButton.performClick();
        waitFor(() -> screen.title().equals("ding"));
        // Next from 3 skips the banner at 4 and lands on 5, and previous skips it again back to 3.
        assertEquals(5, activity.currentIndex);
        activity.binding.previousButton.performClick();
        waitFor(() -> screen.title().equals("melody"));
        assertEquals(3, activity.currentIndex);
    }

    @Test
    public void anInterstitialShowsAfterTheConfiguredTapsAndPressesAndTheActionStillRuns() throws Exception {
        screen = MainScreen.start();
        MainActivity activity = screen.activity;
        // An integer resource sets how many row taps lead to the first interstitial; no ad is
        // counted before the last of them.
        int taps = activity.getResources().getInteger(2131361800);
        for (int i = 0; i < taps; i++) {
            assertEquals(0, shownAds());
            screen.row(i).performClick();
            // Each tap gets 100 ms of main-looper time so the ad can show and be dismissed before
            // the next check.
            idle(100);
        }
        assertEquals(1, shownAds());
        // The tapped track still plays after the ad closes.
        waitFor(() -> screen.title().equals("beep"));
        // A second integer resource sets how many next-button presses bring the second
        // interstitial.
        int presses = activity.getResources().getInteger(2131361866);
        for (int i = 0; i < presses; i++) {
            assertEquals(1, shownAds());
            activity.binding.nextButton.performClick();
            idle(100);
        }
        assertEquals(2, shownAds());
        // Four steps on from the third row, past the banner slot.
        waitFor(() -> screen.title().equals("whistle"));
        assertEquals(7, activity.currentIndex);
    }

    private static long shownAds() {
        // An ad counts only once its dismissal has been logged under this tag.
        return ShadowLog.getLogsForTag("InterstitialInfo").stream()
                .filter(log -> log.msg.equals("Interstitial ad dismissed")).count();
    }

    @Test
    public void repeatAndMuteAreKeptAcrossARestartAndMuteIsVolumeZero() {
        screen = MainScreen.start();
        MainActivity activity = screen.activity;
        // Volume starts full; mute sets the player's volume to 0 rather than pausing it.
        assertEquals(1f, activity.getMusicPlayer().player.getVolume(), 0f);
        activity.binding.repeatButton.performClick();
        activity.binding.soundButton.performClick();
        assertEquals(0f, activity.getMusicPlayer().player.getVolume(), 0f);
        screen.close();
        // A new activity is built from the same intent, so the selected buttons and the zero
        // volume must come from saved state.
        screen = MainScreen.restart(activity.getIntent());
        activity = screen.activity;
        assertTrue(activity.binding.repeatButton.isSelected());
        assertTrue(activity.binding.soundButton.isSelected());
        assertEquals(0f, activity.getMusicPlayer().player.getVolume(), 0f);
        activity.binding.soundButton.performClick();
        assertEquals(1f, activity.getMusicPlayer().player.getVolume(), 0f);
        // The default of true means this passes only if the key was actually written as false.
        assertFalse(prefs("shared_preferences_sounds").getBoolean("is_sounds", true));
    }

    @Test
    public void theRateDialogDeclinesOrOpensTheStorePageAndIsDoneForTheDay() {
        // Passing false leaves today's start prompt unmarked, so the rate dialog shows at start.
        screen = MainScreen.start(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_no).performClick();
        assertFalse(dialog.isShowing());
        // Declining still stores today's date under the on-start key.
        assertEquals(AppOperation.currentDate(), rateDate("shared_preferences_rate_on_start"));
        // Clearing the file lets the rate-now path show that it writes the date itself.
        prefs("shared_preferences_rate").edit().clear().commit();
        dialog.findViewById(R.id.rate_now).performClick();
        assertStorePage(MainScreen.app().getPackageName());
        assertEquals(AppOperation.currentDate(), rateDate("shared_preferences_rate_on_start"));
        screen.close();
        screen = MainScreen.restart(screen.activity.getIntent());
        idle(100);
        // After a restart the latest dialog is still the old one, so no new prompt appeared the
        // same day.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksBeforeExitingOncePerDay() {
        screen = MainScreen.start();
        MainActivity activity = screen.activity;
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Rate now on the exit dialog opens the store and records the date, but does not finish
        // the activity.
        dialog.findViewById(R.id.rate_now).performClick();
        assertStorePage(MainScreen.app().getPackageName());
        assertEquals(AppOperation.currentDate(), rateDate("shared_preferences_rate_on_exit"));
        assertFalse(activity.isFinishing());
        // Removing the exit date lets the decline path show that it writes the date too.
        prefs("shared_preferences_rate").edit().remove("shared_preferences_rate_on_exit").commit();
        dialog.findViewById(R.id.rate_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(AppOperation.currentDate(), rateDate("shared_preferences_rate_on_exit"));
        screen.close();
        screen = MainScreen.restart(activity.getIntent());
        // With today's exit date stored, back finishes at once and creates no new dialog.
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.activity.isFinishing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void thePromotedAppRotatesAfterItsIntervalAndOpensItsStorePage() {
        screen = MainScreen.start();
        // No rotation is on record at the first start, so it moves on from the first app.
        assertEquals("أجمل نغمات الهاتف بدون نت 2024  ", promotedTitle());
        screen.close();
        screen = MainScreen.restart(screen.activity.getIntent());
        // A restart within the interval keeps the same promoted app.
        assertEquals("أجمل نغمات الهاتف بدون نت 2024  ", promotedTitle());
        // A last-show time of 1 puts the interval long past, so the next start rotates.
        prefs("SHARED_PREFERENCES_APP_PRO").edit().putLong("LAST_SHOW_TIME", 1L).commit();
        screen.close();
        screen = MainScreen.restart(screen.activity.getIntent());
        assertEquals("تطبيق أجمل نغمات أيفون 2024", promotedTitle());
        // Both the card's button and the fourth tab open the promoted app's store page.
        screen.activity.binding.layoutPromApp.button.performClick();
        assertStorePage("com.example.tones_beta");
        screen.activity.binding.tabLayout.getTabAt(3).select();
        assertStorePage("com.example.tones_beta");
    }

    private String promotedTitle() {
        return ((TextView) screen.activity.binding.layoutPromApp.title).getText().toString();
    }

    private static String rateDate(String key) {
        return prefs("shared_preferences_rate").getString(key, null);
    }

    /**
     * Reads the next started activity, so each call uses up one started intent.
     */
    private static void assertStorePage(String packageName) {
        Intent intent = shadowOf(MainScreen.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }
}

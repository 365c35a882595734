package com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioPlayer;
import app.interstitial.AdManagerRegistry;
import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.first.FirstActivity;
import common.AppOperation;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts the app through its splash and drives the main screen. */
public final class MainScreen {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private MainScreen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** A fresh start: the splash copies the database and hands over; the rate prompt is done for today. */
    public static MainScreen start() {
        return start(true);
    }

    public static MainScreen start(boolean rated) {
        // These statics can outlive a test, so the player and ad managers are reset before every
        // start.
        AudioPlayer.instance = null;
        AdManagerRegistry.managers.clear();
        if (rated) {
            // Today's date under the start key keeps the rate prompt from showing at start.
            prefs("shared_preferences_rate").edit().putString("shared_preferences_rate_on_start", AppOperation.currentDate()).commit();
        }
        Robolectric.buildActivity(FirstActivity.class).setup();
        // 2000 ms passes the splash's delay, so its next started activity is the main screen's
        // intent.
        idle(2000);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return restart(intent);
    }

    /** The main screen opened again, as after the app was closed. */
    public static MainScreen restart(Intent intent) {
        // setup runs create through resume. The 100 ms idle then runs what those steps posted.
        MainScreen screen = new MainScreen(Robolectric.buildActivity(MainActivity.class, intent).setup());
        idle(100);
        return screen;
    }

    public void close() {
        // Ends this activity's lifecycle, so the next start or restart begins with a fresh one.
        controller.pause().stop().destroy();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE.
        return app().getSharedPreferences(name, 0);
    }

    public static void idle(long ms) {
        // Advances only the main looper's clock, running every message due by then. Other threads
        // are not advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the player's thread and the main looper run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds, each of 20 ms looper time and 5 ms real sleep: 8 seconds of looper
        // time and at least 2 seconds of real time. The sleep gives the player's thread time to
        // post its updates.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle(20);
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The row at the adapter position, scrolled onto the screen. */
    public View row(int position) {
        RecyclerView list = activity.binding.recyclerView;
        // Only rows that are laid out have a holder. Without the scroll and idle, a row off screen
        // would give a null holder here.
        list.scrollToPosition(position);
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public String title() {
        return activity.binding.titleText.getText().toString();
    }

    public boolean playing() {
        return activity.getMusicPlayer().player.isPlaying();
    }
}

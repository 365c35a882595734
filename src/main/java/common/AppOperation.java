package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The screens' shared helpers: today's date for the once-a-day prompts, the store page, and the
 * texts that the player shows.
 */
public final class AppOperation {
    public final Activity activity;

    public AppOperation(Activity activity, int kind) {
        this.activity = activity;
    }

    public static String currentDate() {
        // Locale.US keeps the digits ASCII, so the same day always gives the same text whatever
        // the device locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Opens the store page of the package, in the store app or else in the browser. */
    public void openStore(String packageName) {
        try {
            // Without a store app, startActivity throws ActivityNotFoundException and the web page
            // opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Milliseconds as mm:ss. */
    public static String formatDuration(int millis) {
        // Integer division drops the leftover milliseconds: 125999 gives 125 s, shown as 02:05.
        // Minutes are not capped, so an hour shows as 60:00.
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A track's file path as its title: the file name without folder and extension. */
    public String formatTitle(String path) {
        // With no slash, lastIndexOf gives -1 and the whole path is kept.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot whole: ".mp3" stays ".mp3", and "a.b.mp3"
        // becomes "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }
}

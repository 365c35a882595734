/*
 * Runs the launcher activity at a fixed screen size, follows one hand-over to the activity it
 * starts, and prints each screen's visible views as text. It then prints the latest dialog if that
 * dialog is still showing. show walks the view tree, printing tab strips, lists, nonempty text and
 * clickable views with ids; texts flattens one list row into a single line. Nothing is asserted,
 * so the run fails only if launching or walking the views throws.
 */
package com.telrano.somhsg_kdiodidpzopziu_mnnvio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, as a phone would run it: `mvn -B -q test -Dtest=Start` (not a test: the
 * default test run leaves it out). It launches the manifest's launcher activity, lets the splash
 * hand over, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // There are at most two passes, the launcher and then whatever activity it started; the
        // loop stops early when nothing was started.
        for (int i = 0; i < 2; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Two seconds of main-looper time lets delayed work, such as a splash timer, fire
            // before the screen is printed and the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("\n== " + type.getSimpleName());
            show(activity.findViewById(android.R.id.content), "");
            // The started intent becomes the next pass's intent, and its component names the class
            // to build.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) break;
        }
        // Only the most recent dialog is printed, and only if it is still showing after both
        // passes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("\n== dialog");
            show(dialog.getWindow().getDecorView(), "");
        }
    }

    /**
     * Prints one line for a tab strip, a list, a TextView with text, or a clickable view with an
     * id, then recurses into ordinary groups at the same indent, so the output stays flat apart
     * from list rows. An invisible or gone view is skipped together with its whole subtree.
     */
    static void show(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder line = new StringBuilder(indent + "tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TabLayout.Tab tab = tabs.getTabAt(i);
                // Selected tabs carry an asterisk, for example [*A] [B], and tabs with no text
                // print as icon.
                line.append(tab.isSelected() ? " [*" : " [").append(tab.getText() == null ? "icon" : tab.getText()).append("]");
            }
            System.out.println(line);
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // The row count comes from the adapter, but only the attached children, the rows laid
            // out now, are printed, each after its adapter position.
            System.out.println(indent + "list (" + list.getAdapter().getItemCount() + " rows, those on screen):");
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getChildAt(i), row);
                System.out.println(indent + "  " + list.getChildAdapterPosition(list.getChildAt(i)) + ":" + row);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println(indent + "(" + view.getResources().getResourceEntryName(view.getId()) + (view.isSelected() ? ", on)" : ")"));
        }
        // Lists and tab strips have already printed their contents, so their children are not
        // walked again.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView) && !(view instanceof TabLayout)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Appends the text of every nonempty TextView under the view, depth first, each preceded by a
     * space.
     */
    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

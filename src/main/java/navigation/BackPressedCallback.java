package navigation;

import android.content.Context;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

import app.ads.GenericClickListener;
import app.ads.MainActivityClickListener;
import common.AppOperation;
import helpers.DialogBinding;

/**
 * Back on the main screen: the exit dialog (the rate dialog's layout), unless it was answered today,
 * in which case the screen finishes. Its first card exits, its second opens the store page.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressedCallback(MainActivity activity) {
        // true enables the callback at once, so it takes over back for as long as it is
        // registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // A missing date reads as null, which equals never matches, so the dialog shows.
        String exitDate = activity.operation.activity.getSharedPreferences("shared_preferences_rate", Context.MODE_PRIVATE)
                .getString("shared_preferences_rate_on_exit", null);
        // Dates compare as yyyy-MM-dd text, so they match only within the same calendar day in the
        // device's zone.
        if (AppOperation.currentDate().equals(exitDate)) {
            activity.finish();
            return;
        }
        DialogBinding dialogBinding = DialogBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setView((View) dialogBinding.root).create();
        dialog.show();
        ((View) dialogBinding.primary).setOnClickListener(new GenericClickListener(dialog, 1, activity));
        ((View) dialogBinding.secondary).setOnClickListener(new MainActivityClickListener(activity, 3));
    }
}

/*
 * Click handler for MainActivity's player and store controls, chosen by kind. Kind 0 toggles play
 * at the current index. Kinds 1 and 4 flip the repeat or sound button and save the new state in
 * their own preference file. Kinds 2 and 3 open this app's store page and stamp a date under the
 * rate start or exit key, in opposite order. Kinds 5 and up route next or previous through
 * showAdThen. A branch that reads binding or operation before the activity has set them throws an
 * uninitialised-property exception.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import references.PlayerCommandReference;

import databinding.ActivityBinding;
import common.AppOperation;
import app.audio.AudioPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final MainActivity activity = this.activity;

        switch (this.kind) {
        case 0:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Passes the index the activity holds at click time.
            activity.togglePlay(activity.currentIndex);
            break;

        case 1:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityBinding repeatBinding;
            if ((repeatBinding = activity.binding) != null) {
                // The button's selected state holds the setting: it is flipped first and read back
                // below, so the value saved is the new state.
                repeatBinding.repeatButton.setSelected(!repeatBinding.repeatButton.isSelected());
                AppOperation repeatOperation;
                if ((repeatOperation = activity.operation) != null) {
                    // Starting value only; it is overwritten from the button, or the branch throws
                    // first.
                    boolean repeatSelected = false;
                    ActivityBinding selectedBinding;
                    if ((selectedBinding = activity.binding) != null) {
                        repeatSelected = selectedBinding.repeatButton.isSelected();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final SharedPreferences.Editor repeatEditor = ((repeatOperation.activity.getSharedPreferences("shared_preferences_repeat", Context.MODE_PRIVATE)).edit());
                    // Example: clicking an unselected repeat button selects it and saves is_repeat
                    // as true.
                    repeatEditor.putBoolean("is_repeat", repeatSelected);
                    repeatEditor.apply();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("operation");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        case 2:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AppOperation storeOperation;
            if ((storeOperation = activity.operation) != null) {
                // Opens the store for this app's own package; the date is written only if
                // operation is still set after that call.
                storeOperation.openStore(activity.getPackageName());
                AppOperation prefsOperation;
                if ((prefsOperation = activity.operation) != null) {
                    final SharedPreferences.Editor rateStartEditor = ((prefsOperation.activity.getSharedPreferences("shared_preferences_rate", Context.MODE_PRIVATE)).edit());
                    // Writes the same key as GenericClickListener kind 0, the dialog's dismiss
                    // button.
                    rateStartEditor.putString("shared_preferences_rate_on_start", AppOperation.currentDate());
                    rateStartEditor.apply();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("operation");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("operation");
            throw null;

        case 3:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AppOperation exitPrefsOperation;
            if ((exitPrefsOperation = activity.operation) != null) {
                final SharedPreferences.Editor rateExitEditor = ((exitPrefsOperation.activity.getSharedPreferences("shared_preferences_rate", Context.MODE_PRIVATE)).edit());
                // The exit date is queued before the store opens, the reverse of kind 2.
                rateExitEditor.putString("shared_preferences_rate_on_exit", AppOperation.currentDate());
                rateExitEditor.apply();
                AppOperation exitStoreOperation;
                if ((exitStoreOperation = activity.operation) != null) {
                    exitStoreOperation.openStore(activity.getPackageName());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("operation");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("operation");
            throw null;

        case 4:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityBinding soundBinding;
            if ((soundBinding = activity.binding) != null) {
                // Same flip and read-back pattern as repeat, saved as is_sounds in
                // shared_preferences_sounds.
                soundBinding.soundButton.setSelected(!soundBinding.soundButton.isSelected());
                AppOperation soundOperation;
                if ((soundOperation = activity.operation) != null) {
                    boolean soundSelected = false;
                    ActivityBinding soundSelectedBinding;
                    if ((soundSelectedBinding = activity.binding) != null) {
                        soundSelected = soundSelectedBinding.soundButton.isSelected();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final SharedPreferences.Editor soundEditor = ((soundOperation.activity.getSharedPreferences("shared_preferences_sounds", Context.MODE_PRIVATE)).edit());
                    soundEditor.putBoolean("is_sounds", soundSelected);
                    soundEditor.apply();
                    // The volume is applied right after the preference is queued, so playback
                    // changes without waiting for the write.
                    final AudioPlayer audioPlayer = activity.getMusicPlayer();
                    ActivityBinding volumeBinding;
                    if ((volumeBinding = activity.binding) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A selected sound toggle mutes the player
                    final float volume = volumeBinding.soundButton.isSelected() ? 0.0f : 1.0f;
                    (audioPlayer.player).setVolume(volume);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("operation");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        case 5:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // next is passed as a function reference, not called, so showAdThen decides when it
            // runs.
            activity.showAdThen(new PlayerCommandReference(activity, MainActivity.class, "next", "next()V", 2));
            break;

        default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Kind 6, any larger kind and any negative kind land here and route previous the same
            // way.
            activity.showAdThen(new PlayerCommandReference(activity, MainActivity.class, "previous", "previous()V", 3));
            break;
        }
    }
}

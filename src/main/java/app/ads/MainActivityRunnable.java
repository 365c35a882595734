/*
 * Runnable UI step for MainActivity. Kind 0 fades the binding's fadeView from fully opaque to
 * transparent over 500 ms. Any other kind builds and shows a Material dialog with two cards. One
 * card dismisses it and records a date through GenericClickListener kind 0; the other opens the
 * store through MainActivityClickListener kind 2.
 */
package app.ads;

import helpers.DialogBinding;

import android.animation.ObjectAnimator;
import android.app.Dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import databinding.ActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;

        switch (this.kind) {
        case 0:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            final ActivityBinding binding = activity.binding;
            if (binding != null) {
                // Starting at alpha 1 makes the view fully opaque first even if it had already
                // faded; after half a second it stays at 0.
                final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.fadeView, "alpha", new float[] { 1.0f, 0.0f });
                fadeOut.setDuration(500L);
                fadeOut.start();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            final DialogBinding dialogBinding = DialogBinding.inflate(activity.getLayoutInflater());
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setView((ConstraintLayout)dialogBinding.root);
            // The dialog object created here is handed to GenericClickListener, so that card can
            // dismiss it.
            final Dialog dialog = builder.create();
            dialog.show();
            final GenericClickListener dismissListener = new GenericClickListener(dialog, 0, activity);
            final MaterialCardView dismissCard = (MaterialCardView)dialogBinding.primary;
            dismissCard.setOnClickListener(dismissListener);
            // This card opens the store and stamps the start date but leaves the dialog open,
            // since kind 2 never dismisses it.
            final MainActivityClickListener rateListener = new MainActivityClickListener(activity, 2);
            final MaterialCardView rateCard = (MaterialCardView)dialogBinding.secondary;
            rateCard.setOnClickListener(rateListener);
            break;
        }
    }
}

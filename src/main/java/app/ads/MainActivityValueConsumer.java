/*
 * Callbacks that push player state into MainActivity's views, chosen by kind. Kind 0 sets the play
 * button from a Boolean. Kind 1 sets the seek bar maximum and the duration text from an Integer.
 * Kind 2 moves the seek bar and the position text from an Integer. Any other kind sets the title
 * from a String via AppOperation.formatTitle. Each branch returns Unit, or throws an
 * uninitialised-property exception if binding, or operation where the branch needs it, has not
 * been set.
 */
package app.ads;

import databinding.ActivityBinding;
import common.AppOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

public final class MainActivityValueConsumer implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityValueConsumer(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object value) {
        final MainActivity activity = this.activity;

        switch (this.kind) {
        case 0: {
            final Boolean playing = (Boolean) value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            final ActivityBinding binding = activity.binding;
            if (binding != null) {
                // A null value throws here rather than being read as false.
                Intrinsics.checkNotNull(playing);
                binding.playButton.setSelected(playing);
                break;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        case 1: {
            final Integer duration = (Integer) value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            final ActivityBinding binding = activity.binding;
            if (binding != null) {
                final int max = binding.seekBar.getMax();
                // Views change only when the new duration differs from the current maximum; with
                // max 180000, a value of 180000 skips all updates while 200000 updates both the
                // bar and the text.
                if (duration == null || max != duration) {
                    final ActivityBinding maxBinding = activity.binding;
                    if (maxBinding != null) {
                        maxBinding.seekBar.setMax(duration);
                        final ActivityBinding textBinding = activity.binding;
                        if (textBinding != null) {
                            if (activity.operation != null) {
                                // operation is only checked for being set, because formatDuration
                                // is called statically.
                                textBinding.durationText.setText(AppOperation.formatDuration(duration));
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("operation");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        case 2: {
            final Integer position = (Integer) value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            final ActivityBinding binding = activity.binding;
            if (binding != null) {
                final int progress = binding.seekBar.getProgress();
                // An equal value leaves the text and the bar untouched, so repeated positions
                // cause no view updates.
                if (position == null || progress != position) {
                    final ActivityBinding textBinding = activity.binding;
                    if (textBinding != null) {
                        if (activity.operation != null) {
                            // A null position passes the condition above and then throws here, so
                            // null is never written to the views.
                            Intrinsics.checkNotNull(position);
                            // The text is set before the bar's progress, and both take the same
                            // value.
                            textBinding.positionText.setText(AppOperation.formatDuration(position));
                            final ActivityBinding progressBinding = activity.binding;
                            if (progressBinding != null) {
                                progressBinding.seekBar.setProgress(position);
                                break;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("operation");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        default: {
            final String title = (String) value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            final ActivityBinding binding = activity.binding;
            if (binding != null) {
                AppOperation operation;
                if ((operation = activity.operation) != null) {
                    // formatTitle is an instance method, unlike formatDuration, so this branch
                    // needs the operation object itself.
                    binding.titleText.setText(operation.formatTitle(title));
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("operation");
                throw null;
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        }

        // Every branch that does not throw breaks to this return.
        return Unit.INSTANCE;
    }
}

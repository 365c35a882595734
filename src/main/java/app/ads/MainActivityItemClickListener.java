/*
 * Click handler that opens the store page for a MediaItem's package through the activity's
 * AppOperation. Both branches run the same steps, so kind does not change the outcome. If
 * operation has not been set, the click throws an uninitialised-property exception.
 */
package app.ads;

import android.view.View;

import common.MediaItem;
import common.AppOperation;

import kotlin.jvm.internal.Intrinsics;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

public final class MainActivityItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    /**
     * Only its packageName is read, and it is passed on without any check here.
     */
    public final MediaItem item;

    public MainActivityItemClickListener(final MainActivity activity, final MediaItem item, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final MediaItem item = this.item;
        final MainActivity activity = this.activity;

        switch (this.kind) {
        case 0:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            AppOperation trackOperation;
            if ((trackOperation = activity.operation) != null) {
                // The package comes from the clicked item, not from this app as in
                // MainActivityClickListener kind 2.
                trackOperation.openStore(item.packageName);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("operation");
            throw null;

        default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            AppOperation itemOperation;
            if ((itemOperation = activity.operation) != null) {
                // Identical to kind 0; every kind other than 0 ends here.
                itemOperation.openStore(item.packageName);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("operation");
            throw null;
        }
    }
}

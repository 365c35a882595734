package ui.tracklist;

import android.view.View;

import u1.V_2;

/**
 * Holder for non-track rows. The adapter fills it with an ad view at bind time.
 */
public final class PlaceholderViewHolder extends V_2 {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}

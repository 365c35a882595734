/*
 * Bare holder for non-track rows; the adapter fills its root ViewGroup with the item when binding.
 */
package ui.tracklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}

package tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

/**
 * Posted after a scroll to a row: clicks the row at index, which selects and plays it.
 */
public final class ScrollRunnable implements Runnable {
    public final int index;
    public final int kind;
    public final MainActivity activity;

    public ScrollRunnable(int index, int kind, MainActivity activity) {
        this.index = index;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Null when the row at index has no bound view holder yet; the click is then skipped with
        // no retry.
        RecyclerView.ViewHolder holder = activity.binding.recyclerView.findViewHolderForAdapterPosition(index);
        if (holder != null) {
            holder.itemView.performClick();
        }
    }
}

package listeners;

import com.google.android.material.tabs.TabLayout;
import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

import java.util.ArrayList;

import app.ads.MainActivityClickListener;
import model.MusicItem;

/**
 * The main screen's tabs: 0 lists all tracks with their banner slots, 1 only the favourite tracks,
 * 2 rates the app as the rate card does, 3 opens the promoted app's store page as its panel does.
 */
public final class MainActivityTabListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;
    public final ArrayList<Object> allItems;

    public MainActivityTabListener(MainActivity activity) {
        this.activity = activity;
        // This is a copy taken once at construction, so items added to activity.items later never
        // show on tabs 0 or 1.
        this.allItems = new ArrayList<>(activity.items);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                show(false);
                break;
            case 1:
                show(true);
                break;
            case 2:
                // Tabs 2 and 3 act without changing the list shown.
                new MainActivityClickListener(activity, 2).onClick(tab.view);
                break;
            default:
                activity.binding.layoutPromApp.button.performClick();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting repeats the action, so tapping the rate tab again prompts again.
        onTabSelected(tab);
    }

    /** Lists all items, or only the favourite tracks, with nothing selected. */
    private void show(boolean favoritesOnly) {
        activity.items.clear();
        for (Object item : allItems) {
            // Favourites mode drops everything that is not a MusicItem, banner slots included.
            if (!favoritesOnly || item instanceof MusicItem && ((MusicItem) item).favorite) {
                activity.items.add(item);
            }
        }
        // The old index would point into the previous list, so the selection is reset.
        activity.currentIndex = -1;
        activity.adapter.selectedPosition = -1;
        activity.adapter.notifyDataSetChanged();
    }
}

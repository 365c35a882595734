package com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity;

import D0.M_2;

import tasks.ScrollRunnable;

import G4.D_2;
import G4.v_2;

import Z3.V_2;

import data.AppOperation;
import data.MediaItem;
import data.MusicDatabaseHelper;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioFocusRequest;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdLoader;
import app.ads.MainActivityCallable;
import app.ads.MainActivityClickListener;
import app.ads.MainActivityItemClickListener;
import app.ads.MainActivityRunnable;
import listeners.MainActivitySeekListener;
import listeners.MainActivityTabListener;
import app.ads.MainActivityValueConsumer;
import app.ads.ObserverWrapper;

import callbacks.AdLoadListener;

import com.google.android.gms.internal.ads.rc;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ui.tracklist.TrackListAdapter;

import app.ads.HostActivity;

import databinding.ActivityBinding;

import events.AdEventListener;

import g.i_2;

import interstitial.AdRegistry;
import app.interstitial.InterstitialManager;

import layouts.LayoutBinding;

import models.AdInfo;

import navigation.BackPressedCallback;

import app.audio.AudioPlayer;
import player.BasePlayer;

import provider.AdProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import m0.q_2;
import m0.s_2;

import q0.T_2;
import q0.x_2;

import y4.e;

public final class MainActivity extends i_2 implements HostActivity, AdEventListener {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public int currentIndex = -1;
    public boolean shouldRefreshOnResume;
    public final ArrayList<Object> items = new ArrayList<>();
    public ActivityBinding binding;
    public final AtomicBoolean isNavigating = new AtomicBoolean(false);
    public AppOperation operation;
    public TrackListAdapter adapter;
    public int adCounter;
    public int lastIndex;
    public AudioPlayer musicPlayerViewModel;
    public static final int DEFAULT_POSITION = 0;
    public MusicDatabaseHelper musicDatabaseHelper;

    public final void showAdThen(x4.a_2 action) {
        InterstitialManager interstitialManager = AdProvider.getInterstitialManager(this);
        // The counter only advances while an interstitial manager exists. Once it reaches the
        // configured threshold, every later call shows the ad, because the counter is never reset
        // here.
        if (interstitialManager != null && ++adCounter >= getResources().getInteger(2131361866)) {
            // The action is passed to the callable, so it still runs after the ad rather than
            // being dropped.
            interstitialManager.showAd(this, new MainActivityCallable(this, action, 0));
        } else {
            // With no manager, or below the threshold, the action runs at once.
            action.c();
        }
    }

    public final AudioPlayer getMusicPlayer() {
        AudioPlayer audioPlayer = musicPlayerViewModel;
        if (audioPlayer != null) {
            return audioPlayer;
        }
        // Reports the uninitialised field. The throw only satisfies the compiler, since the call
        // above is expected to throw first.
        e.g("musicPlayerViewModel");
        throw null;
    }

    public final void loadAdAt(int index) {
        // An index at or past the end of the list is ignored. Negative indexes are not checked
        // here.
        if (index >= items.size()) return;
        v_2.j(v_2.a(D_2.b), null, new BannerAdLoader(this, index, null), 3);
    }

    public final void showNext() {
        // The flag is raised before the index moves, so listeners can tell that this scroll came
        // from the next or previous controls.
        isNavigating.set(true);
        // Advances one slot and wraps to 0 past the end, e.g. 9 items at index 8 gives 0. With an
        // empty list the modulo divides by zero and throws ArithmeticException.
        currentIndex = (currentIndex + 1) % items.size();
        Object t = items.get(currentIndex);
        if (t instanceof z2.f_2) {
            // Ad slots are skipped by recursing to the next index. If every item were an ad slot
            // this would recurse until the stack overflows.
            showNext();
        } else {
            scrollToItem(currentIndex);
        }
    }

    public final void showPrevious() {
        isNavigating.set(true);
        // Steps back one slot and wraps from 0 to the last index, e.g. 9 items at index 0 gives 8.
        // With an empty list the index becomes -1 and the get below throws.
        currentIndex = (currentIndex - 1 < 0) ? items.size() - 1 : (currentIndex - 1) % items.size();
        Object t = items.get(currentIndex);
        // Ad slots are skipped backwards in the same way as in showNext, with the same unbounded
        // recursion if only ad slots remain.
        if (t instanceof z2.f_2) {
            showPrevious();
        } else {
            scrollToItem(currentIndex);
        }
    }

    public final void scrollToItem(int index) {
        try {
            // The position calls below need a layout manager. The exception is caught and logged
            // below rather than crashing the activity.
            if (binding.recyclerView.getLayoutManager() == null) {
                throw new NullPointerException("RecyclerView layoutManager is null");
            }
            binding.recyclerView.a0(index);
            // The follow-up action is posted so that it runs after the scroll above has been
            // applied on a later frame.
            binding.recyclerView.post(new ScrollRunnable(index, 2, this));
        } catch (Exception e) {
            Log.e("RecyclerViewError", "Error performing item click: " + e.getMessage(), e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View contentView = getLayoutInflater().inflate(2131492893, null, false);
        // Holds the id of the view being checked, so the error message at the end can name the
        // first one that was missing.
        int id = 2131296351;
        // Each required view is looked up in turn; the first missing one is reported by its id
        missingView:
        {
            if ((LinearLayoutCompat) j3.f_2.p(contentView, 2131296351) == null) break missingView;
            id = 2131296373;
            MaterialButton previousButton = (MaterialButton) j3.f_2.p(contentView, 2131296373);
            if (previousButton == null) break missingView;
            id = 2131296374;
            ShapeableImageView playPauseImage = (ShapeableImageView) j3.f_2.p(contentView, 2131296374);
            if (playPauseImage == null) break missingView;
            id = 2131296375;
            MaterialButton nextButton = (MaterialButton) j3.f_2.p(contentView, 2131296375);
            if (nextButton == null) break missingView;
            id = 2131296387;
            if ((MaterialCardView) j3.f_2.p(contentView, 2131296387) == null) break missingView;
            id = 2131296489;
            View controlsView = j3.f_2.p(contentView, 2131296489);
            if (controlsView == null) break missingView;
            id = 2131296534;
            View layoutPromApp = j3.f_2.p(contentView, 2131296534);
            if (layoutPromApp == null) break missingView;

            // The promoted-app panel has its own id tracker, because its lookups are made inside
            // that panel rather than the root view.
            int id2 = 2131296328;
            missingPromView:
            {
                if ((MaterialButton) j3.f_2.p(layoutPromApp, 2131296328) == null) break missingPromView;
                id2 = 2131296344;
                if ((MaterialTextView) j3.f_2.p(layoutPromApp, 2131296344) == null) break missingPromView;
                id2 = 2131296345;
                ShapeableImageView imageElement = (ShapeableImageView) j3.f_2.p(layoutPromApp, 2131296345);
                if (imageElement == null) break missingPromView;
                id2 = 2131296346;
                MaterialTextView textTitle = (MaterialTextView) j3.f_2.p(layoutPromApp, 2131296346);
                if (textTitle == null) break missingPromView;
                id2 = 2131296388;
                if ((MaterialCardView) j3.f_2.p(layoutPromApp, 2131296388) == null) break missingPromView;
                id2 = 2131296389;
                if ((RelativeLayout) j3.f_2.p(layoutPromApp, 2131296389) == null) break missingPromView;
                id2 = 2131296524;
                MaterialButton viewPromAll = (MaterialButton) j3.f_2.p(layoutPromApp, 2131296524);
                if (viewPromAll == null) break missingPromView;
                LinearLayoutCompat linearLayout = (LinearLayoutCompat) layoutPromApp;
                LayoutBinding layoutPromAppCh = new LayoutBinding(linearLayout, imageElement, textTitle, viewPromAll, 4);

                // The lookups resume in the root view, and a failure here reports through the
                // outer id.
                id = 2131296609;
                MaterialTextView textArtistName = (MaterialTextView) j3.f_2.p(contentView, 2131296609);
                if (textArtistName == null) break missingView;
                id = 2131296666;
                MaterialTextView textTitleView = (MaterialTextView) j3.f_2.p(contentView, 2131296666);
                if (textTitleView == null) break missingView;
                id = 2131296667;
                MaterialTextView textCollectionName = (MaterialTextView) j3.f_2.p(contentView, 2131296667);
                if (textCollectionName == null) break missingView;
                id = 2131296676;
                RecyclerView recyclerView = (RecyclerView) j3.f_2.p(contentView, 2131296676);
                if (recyclerView == null) break missingView;
                id = 2131296677;
                MaterialButton repeatButton = (MaterialButton) j3.f_2.p(contentView, 2131296677);
                if (repeatButton == null) break missingView;
                id = 2131296709;
                AppCompatSeekBar seekBarView = (AppCompatSeekBar) j3.f_2.p(contentView, 2131296709);
                if (seekBarView == null) break missingView;
                id = 2131296731;
                MaterialButton soundButton = (MaterialButton) j3.f_2.p(contentView, 2131296731);
                if (soundButton == null) break missingView;
                id = 2131296757;
                TabLayout tabLayout = (TabLayout) j3.f_2.p(contentView, 2131296757);
                if (tabLayout == null) break missingView;

                ConstraintLayout rootLayout = (ConstraintLayout) contentView;
                binding = new ActivityBinding(rootLayout, previousButton, playPauseImage, nextButton,
                        controlsView, layoutPromAppCh, textArtistName, textTitleView,
                        textCollectionName, recyclerView, repeatButton, seekBarView,
                        soundButton, tabLayout);

                setContentView(rootLayout);

                TabLayout tabs = binding.tabLayout;
                ArrayList tabList = tabs.p;
                ViewGroup tabStrip = tabs.r;

                // Each tab is appended to the tab list and its view added to the tab strip
                V3.f_2 newTab = tabs.f();
                newTab.c(2131886335);
                newTab.b(2131230898);
                // This is recorded before the insert. Only the first tab ever added is selected
                // through a() below.
                boolean wasEmpty = tabList.isEmpty();
                int position = tabList.size();
                // A tab created by another TabLayout cannot be inserted into this one.
                if (newTab.f != tabs) {
                    throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                }
                newTab.d = position;
                tabList.add(position, newTab);
                int count = tabList.size();
                int selectedPosition = -1;
                // Tabs after the insert point are renumbered to their list index, and the
                // previously selected tab's new position is noted. Appending at the end leaves
                // nothing to renumber, so the selection is reset to -1.
                for (int k = position + 1; k < count; k++) {
                    if (((V3.f_2) tabList.get(k)).d == tabs.o) {
                        selectedPosition = k;
                    }
                    ((V3.f_2) tabList.get(k)).d = k;
                }
                tabs.o = selectedPosition;
                V3.h tabView = newTab.g;
                tabView.setSelected(false);
                tabView.setActivated(false);
                int tabPosition = newTab.d;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
                // Tabs share the width equally through weight 1 when that mode and gravity
                // combination is set. Otherwise they wrap their content.
                if (tabs.Q == 1 && tabs.N == 0) {
                    params.width = 0;
                    params.weight = 1.0F;
                } else {
                    params.width = -2;
                    params.weight = 0.0F;
                }
                tabStrip.addView(tabView, tabPosition, params);
                if (wasEmpty) {
                    newTab.a();
                }

                // The second tab goes through the same append steps as the first. Because the list
                // is no longer empty, it is not auto-selected.
                V3.f_2 newTab2 = tabs.f();
                newTab2.c(2131886337);
                newTab2.b(2131230848);
                boolean wasEmpty2 = tabList.isEmpty();
                int position2 = tabList.size();
                if (newTab2.f != tabs) {
                    throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                }
                newTab2.d = position2;
                tabList.add(position2, newTab2);
                int count2 = tabList.size();
                int selectedPosition2 = -1;
                for (int k = position2 + 1; k < count2; k++) {
                    if (((V3.f_2) tabList.get(k)).d == tabs.o) {
                        selectedPosition2 = k;
                    }
                    ((V3.f_2) tabList.get(k)).d = k;
                }
                tabs.o = selectedPosition2;
                V3.h tabView2 = newTab2.g;
                tabView2.setSelected(false);
                tabView2.setActivated(false);
                int tabPosition2 = newTab2.d;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-2, -1);
                if (tabs.Q == 1 && tabs.N == 0) {
                    params2.width = 0;
                    params2.weight = 1.0F;
                } else {
                    params2.width = -2;
                    params2.weight = 0.0F;
                }
                tabStrip.addView(tabView2, tabPosition2, params2);
                if (wasEmpty2) {
                    newTab2.a();
                }

                V3.f_2 newTab3 = tabs.f();
                newTab3.c(2131886336);
                newTab3.b(2131230914);
                boolean wasEmpty3 = tabList.isEmpty();
                int position3 = tabList.size();
                if (newTab3.f != tabs) {
                    throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                }
                newTab3.d = position3;
                tabList.add(position3, newTab3);
                int count3 = tabList.size();
                int selectedPosition3 = -1;
                for (int k = position3 + 1; k < count3; k++) {
                    if (((V3.f_2) tabList.get(k)).d == tabs.o) {
                        selectedPosition3 = k;
                    }
                    ((V3.f_2) tabList.get(k)).d = k;
                }
                tabs.o = selectedPosition3;
                V3.h tabView3 = newTab3.g;
                tabView3.setSelected(false);
                tabView3.setActivated(false);
                int tabPosition3 = newTab3.d;
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -1);
                if (tabs.Q == 1 && tabs.N == 0) {
                    params3.width = 0;
                    params3.weight = 1.0F;
                } else {
                    params3.width = -2;
                    params3.weight = 0.0F;
                }
                tabStrip.addView(tabView3, tabPosition3, params3);
                if (wasEmpty3) {
                    newTab3.a();
                }

                // The fourth tab sets only an icon, with no text.
                V3.f_2 newTab4 = tabs.f();
                newTab4.b(2131230847);
                boolean wasEmpty4 = tabList.isEmpty();
                int position4 = tabList.size();
                if (newTab4.f != tabs) {
                    throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                }
                newTab4.d = position4;
                tabList.add(position4, newTab4);
                int count4 = tabList.size();
                int selectedPosition4 = -1;
                for (int k = position4 + 1; k < count4; k++) {
                    if (((V3.f_2) tabList.get(k)).d == tabs.o) {
                        selectedPosition4 = k;
                    }
                    ((V3.f_2) tabList.get(k)).d = k;
                }
                tabs.o = selectedPosition4;
                V3.h tabView4 = newTab4.g;
                tabView4.setSelected(false);
                tabView4.setActivated(false);
                int tabPosition4 = newTab4.d;
                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(-2, -1);
                if (tabs.Q == 1 && tabs.N == 0) {
                    params4.width = 0;
                    params4.weight = 1.0F;
                } else {
                    params4.width = -2;
                    params4.weight = 0.0F;
                }
                tabStrip.addView(tabView4, tabPosition4, params4);
                if (wasEmpty4) {
                    newTab4.a();
                }

                // The player is a shared singleton taken from the application context, so it
                // outlives this activity.
                operation = new AppOperation(this, 0);
                AudioPlayer audioPlayer = AudioPlayer.getInstance(getApplication());
                this.musicPlayerViewModel = audioPlayer;
                musicDatabaseHelper = new MusicDatabaseHelper(this, 0);

                ArrayList itemList = items;
                // Songs fill the list first, and ad slots are then inserted between them by
                // position.
                itemList.addAll(musicDatabaseHelper.getSongs());

                // A banner ad is inserted every five items, starting at the configured position
                for (int i = getResources().getInteger(2131361803); i <= itemList.size(); i += 5) {
                    z2.h adLoader = new z2.f_2(this);
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

                    int adWidth;
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
                        e.d(windowMetrics, "getCurrentWindowMetrics(...)");
                        Rect bounds = windowMetrics.getBounds();
                        adWidth = bounds.width();
                    } else {
                        adWidth = displayMetrics.widthPixels;
                    }
                    float density = displayMetrics.density;

                    // Converts the pixel width to dp, e.g. 1080 px at density 2.75 gives 392 dp.
                    int adWidthPixels = (int) (adWidth / density);

                    int maxHeight = getResources().getInteger(2131361795);

                    z2.e adSize = new z2.e(adWidthPixels, 0);
                    adSize.e = maxHeight;
                    adSize.d = true;
                    // Below 32 dp only a warning is logged, and the size is still used.
                    if (adSize.e < 32) {
                        K2.h.g("The maximum height set for the inline adaptive ad size was " + adSize.e + " dp, which is below the minimum recommended value of 32 dp.");
                    }

                    adLoader.setAdSize(adSize);

                    adLoader.setAdUnitId(getString(2131886114));

                    // The slot is inserted, not appended, so the songs after it shift one place
                    // later.
                    itemList.add(i, adLoader);
                }

                int integer = getResources().getInteger(2131361803);
                // Only the first ad slot is loaded here.
                loadAdAt(integer);
                binding.recyclerView.setHasFixedSize(false);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
                adapter = new TrackListAdapter(this, itemList, this);
                binding.recyclerView.setAdapter(adapter);
                TrackListAdapter trackListAdapter = adapter;

                MusicDatabaseHelper databaseHelper = this.musicDatabaseHelper;
                if (databaseHelper == null) {
                    e.g("musicDatabaseHelper");
                    throw null;
                }
                trackListAdapter.databaseHelper = databaseHelper;

                boolean isRepeat = operation.context.getSharedPreferences("shared_preferences_repeat", 0).getBoolean("is_repeat", false);

                binding.repeatButton.setSelected(isRepeat);
                boolean isSoundOn = operation.context.getSharedPreferences("shared_preferences_sounds", 0).getBoolean("is_sounds", false);

                binding.soundButton.setSelected(isSoundOn);

                AudioPlayer soundPlayer = getMusicPlayer();
                // The sound button being selected means muted, so its volume is 0. Otherwise the
                // volume is full.
                float volumeLevel = binding.soundButton.isSelected() ? 0.0f : 1.0f;
                soundPlayer.player.F(volumeLevel);

                binding.soundButton.setOnClickListener(new MainActivityClickListener(this, 4));

                binding.previousButton.setOnClickListener(new MainActivityClickListener(this, 5));

                binding.nextButton.setOnClickListener(new MainActivityClickListener(this, 6));

                binding.playPauseImage.setOnClickListener(new MainActivityClickListener(this, 0));

                binding.repeatButton.setOnClickListener(new MainActivityClickListener(this, 1));

                MainActivityTabListener tabListener = new MainActivityTabListener(this);
                ArrayList selectedListeners = binding.tabLayout.c0;
                // The tab listener is only added if it is not already present, which keeps it from
                // being registered twice.
                if (!selectedListeners.contains(tabListener)) {
                    selectedListeners.add(tabListener);
                }

                binding.seekBar.setOnSeekBarChangeListener(new MainActivitySeekListener(this));

                BasePlayer viewModel = getMusicPlayer();
                ObserverWrapper liveData = new ObserverWrapper(new MainActivityValueConsumer(this, 0));
                // The observers are tied to this activity's lifecycle, so they stop when it is
                // destroyed.
                viewModel.stateLiveData.d(this, liveData);

                BasePlayer viewModel2 = getMusicPlayer();
                ObserverWrapper liveData2 = new ObserverWrapper(new MainActivityValueConsumer(this, 1));
                viewModel2.playingLiveData.d(this, liveData2);

                BasePlayer viewModel3 = getMusicPlayer();
                ObserverWrapper liveData3 = new ObserverWrapper(new MainActivityValueConsumer(this, 2));
                viewModel3.loadingLiveData.d(this, liveData3);

                BasePlayer viewModel4 = getMusicPlayer();
                ObserverWrapper liveData4 = new ObserverWrapper(new MainActivityValueConsumer(this, 3));
                viewModel4.progressLiveData.d(this, liveData4);

                AdLoadListener adSettings = new AdLoadListener(24);
                LinkedHashMap linkedHashMap = AdRegistry.managers;
                String string = getString(2131886179);

                e.d(string, "getString(...)");
                Map map = AdRegistry.managers;
                // The first manager registered under this key wins, and later activity instances
                // reuse it.
                if (!map.containsKey(string)) {
                    map.put(string, new InterstitialManager(this, string, adSettings, 1));
                }

                // Converts the configured hours and minutes to milliseconds, e.g. 1 h 30 min gives
                // (60+30)*60*1000 = 5,400,000.
                long adDelayMinutes = (getResources().getInteger(2131361807) * 60 + getResources().getInteger(2131361844)) * 60 * 1000L;

                long lastAdShowTime = operation.context.getSharedPreferences("SHARED_PREFERENCES_APP_PRO", 0).getLong("LAST_SHOW_TIME", 0L);
                // A missing timestamp defaults to 0, so the first launch always counts as elapsed.
                boolean hasAdShowTimePassed = System.currentTimeMillis() - lastAdShowTime >= adDelayMinutes;

                int currentAppIndex = operation.context.getSharedPreferences("SHARED_PREFERENCES_APP_PRO", 0).getInt("CURRENT_APP_INDEX", 0);

                Drawable icon1 = E.a_2.b(this, 2131230991);

                MediaItem mediaItem1 = new MediaItem("أجمل نغمات الهاتف بدون نت 2025", "com.example.tones_alpha", icon1);
                Drawable icon2 = E.a_2.b(this, 2131230992);

                MediaItem mediaItem2 = new MediaItem("أجمل نغمات الهاتف بدون نت 2024  ", "com.example.tones_alpha", icon2);
                Drawable icon3 = E.a_2.b(this, 2131230993);

                MediaItem mediaItem3 = new MediaItem("تطبيق أجمل نغمات أيفون 2024", "com.example.tones_beta", icon3);

                List<MediaItem> appList = o4.d_2.Y(new MediaItem[]{mediaItem1, mediaItem2, mediaItem3});

                // The promoted app rotates once the configured interval has elapsed
                if (hasAdShowTimePassed) {
                    // Wraps over the three entries, e.g. index 2 goes to 0. A stored index of 3 or
                    // more would fail at the get calls below when no rotation happens.
                    int nextIndex = (currentAppIndex + 1) % appList.size();
                    SharedPreferences.Editor edit = operation.context.getSharedPreferences("SHARED_PREFERENCES_APP_PRO", 0).edit();
                    edit.putInt("CURRENT_APP_INDEX", nextIndex);
                    edit.putLong("LAST_SHOW_TIME", System.currentTimeMillis());
                    edit.apply();

                    currentAppIndex = nextIndex;
                }

                LayoutBinding h1 = binding.layoutPromApp;
                e.d(h1, "layoutPromApp");
                Drawable drawable = appList.get(currentAppIndex).icon;
                ShapeableImageView shapeableImageView = (ShapeableImageView) h1.image;
                shapeableImageView.setImageDrawable(drawable);
                MaterialTextView materialTextView = (MaterialTextView) h1.title;
                materialTextView.setText(appList.get(currentAppIndex).title);
                MaterialButton materialButton = (MaterialButton) h1.button;
                materialButton.setOnClickListener(new MainActivityItemClickListener(this, appList.get(currentAppIndex), 0));
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) h1.root;
                linearLayoutCompat.setOnClickListener(new MainActivityItemClickListener(this, appList.get(currentAppIndex), 1));

                SharedPreferences sharedPreferences = operation.context.getSharedPreferences("shared_preferences_rate", 0);
                String string2 = sharedPreferences.getString("shared_preferences_rate_on_start", null);
                // Unless it was already done today, the delayed task is scheduled with a delay from a generator seeded with 3000
                if ((string2 == null || !string2.equals(AppOperation.getTodayDate()))) {
                    A4.f_2 random = new A4.f_2();
                    // The generator state is filled in by hand, and 64 discarded draws follow
                    // before the delay is taken.
                    random.q = 3000;
                    random.r = 0;
                    random.s = 0;
                    random.t = 0;
                    random.u = -3001;
                    random.v = 3072000;
                    for (int i = 0; i < 64; i++) {
                        random.a();
                    }
                    new Handler(getMainLooper()).postDelayed(new MainActivityRunnable(this, 1), random.c());
                }

                // Registers the custom back handling with this activity as its lifecycle owner.
                u().a(this, new BackPressedCallback(this));

                return;
            }
            // Names the first missing view inside the promoted-app panel.
            String missingPromId = "Missing required view with ID: ".concat(layoutPromApp.getResources().getResourceName(id2));
            throw new NullPointerException(missingPromId);
        }
        String missingId = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onAudioStateLoaded() {
        // The LiveData's not-set marker is mapped to null, and the check below then fails.
        Boolean stateLiveData = this.getMusicPlayer().stateLiveData.e == LiveData.k ? null : (Boolean) this.getMusicPlayer().stateLiveData.e;
        e.b(stateLiveData);
        shouldRefreshOnResume = stateLiveData;
    }

    @Override
    public final void onAudioStateChanged() {
        Boolean stateLiveData = this.getMusicPlayer().stateLiveData.e == LiveData.k ? null : (Boolean) this.getMusicPlayer().stateLiveData.e;
        e.b(stateLiveData);

        // The stored flag is updated even when it is false, which stops a later resume from
        // scrolling.
        if (!(shouldRefreshOnResume = stateLiveData)) {
            return;
        }
        scrollToItem(currentIndex);
    }

    @Override
    public final void onDestroy() {
        // The ad slots are destroyed before the activity itself is.
        for (Object obj : this.items) {
            if (obj instanceof z2.f_2) {
                ((z2.f_2) obj).a();
            }
        }
        super.onDestroy();
        AudioPlayer audioPlayer = this.getMusicPlayer();
        x_2 mediaPlayer = audioPlayer.player;
        // Release the player and everything it holds
        if (mediaPlayer != null) {
            // This sequence stops playback, gives up audio focus, detaches the surface, releases
            // listeners and handlers, and frees the audio track and surface.
            mediaPlayer.L();
            mediaPlayer.y.c(1, mediaPlayer.v());
            mediaPlayer.G(null);
            V_2 v2 = V_2.s;
            long contentPosition = mediaPlayer.X.s;
            new l0.c_2(v2);

            x_2 mediaPlayer2 = audioPlayer.player;
            mediaPlayer2.getClass();
            StringBuilder sb = new StringBuilder("Release ");
            sb.append(Integer.toHexString(System.identityHashCode(mediaPlayer2)));
            sb.append(" [AndroidXMedia3/1.4.0] [");
            sb.append(s_2.e);
            sb.append("] [");
            HashSet hashSet = j0.x_2.a;
            String str;
            synchronized (j0.x_2.class) {
                str = j0.x_2.b;
            }
            sb.append(str);
            sb.append("]");
            String message = sb.toString();
            m0.a_2.n("ExoPlayerImpl", message);
            mediaPlayer2.L();
            // The audio track is only released directly on API levels below 21.
            if (s_2.a < 21) {
                AudioTrack audioTrack = mediaPlayer2.K;
                if (audioTrack != null) {
                    audioTrack.release();
                    mediaPlayer2.K = null;
                }
            }
            mediaPlayer2.x.e();
            mediaPlayer2.z.getClass();

            M_2 sensorManager = mediaPlayer2.A;
            sensorManager.getClass();
            sensorManager.getClass();
            q0.b_2 audioFocusController = mediaPlayer2.y;
            audioFocusController.c = null;
            audioFocusController.a();
            audioFocusController.b(0);
            if (!mediaPlayer2.l.x()) {
                mediaPlayer2.m.e(10, new B0.d_2(17));
            }
            mediaPlayer2.m.d();
            mediaPlayer2.j.a.removeCallbacksAndMessages(null);
            A0.d_2 analyticsCollectorAdapter = mediaPlayer2.t;
            r0.f_2 analyticsCollector = mediaPlayer2.r;
            CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList) ((A0.h) analyticsCollectorAdapter).b.p;
            // Iterating a CopyOnWriteArrayList is not disturbed by removing entries from it during
            // the loop.
            for (A0.c_2 listener : (CopyOnWriteArrayList<A0.c_2>) eventListeners) {
                if (listener.b == analyticsCollector) {
                    listener.c = true;
                    eventListeners.remove(listener);
                }
            }
            T_2 playbackInfo = mediaPlayer2.X;
            if (playbackInfo.p) {
                mediaPlayer2.X = playbackInfo.a();
            }
            T_2 playbackInfo2 = mediaPlayer2.X.f(1);
            mediaPlayer2.X = playbackInfo2;
            T_2 playbackInfo3 = playbackInfo2.b(playbackInfo2.b);
            mediaPlayer2.X = playbackInfo3;
            playbackInfo3.q = playbackInfo3.s;
            mediaPlayer2.X.r = 0L;
            r0.f_2 analyticsCollector2 = mediaPlayer2.r;
            q_2 handlerWrapper = analyticsCollector2.v;
            m0.a_2.h(handlerWrapper);
            handlerWrapper.c(new B0.b_2(analyticsCollector2, 17));
            mediaPlayer2.i.a();
            Surface surface = mediaPlayer2.M;
            if (surface != null) {
                surface.release();
                mediaPlayer2.M = null;
            }
            int i = l0.c_2.b;
        }
        // From API 26 on, focus is abandoned through the stored request. Older versions use the
        // legacy call.
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest audioFocusRequest = audioPlayer.audioFocusRequest;
            if (audioFocusRequest != null) {
                rc.q(audioPlayer.audioManager, audioFocusRequest);
            }
        } else {
            audioPlayer.audioManager.abandonAudioFocus(null);
        }
        Handler handler = audioPlayer.handler;
        handler.removeCallbacksAndMessages(null);
        // Clearing the singleton makes the next getInstance build a fresh player, since this one
        // has now been released.
        AudioPlayer.instance = null;
    }

    @Override
    public final void onPause() {
        // The ad slots are paused before the activity is, and resumed before the activity resumes.
        for (Object obj : this.items) {
            if (obj instanceof z2.f_2) {
                ((z2.f_2) obj).c();
            }
        }
        super.onPause();
    }

    @Override
    public final void onResumeAd() {
        // This only acts on the flag set by the audio-state callbacks, and clears the flag
        // afterwards so it runs once.
        if (!shouldRefreshOnResume) {
            return;
        }
        scrollToItem(currentIndex);
        shouldRefreshOnResume = false;
    }

    @Override
    public final void onResume() {
        for (Object obj : this.items) {
            if (obj instanceof z2.f_2) {
                ((z2.f_2) obj).d();
            }
        }
        super.onResume();
    }

    @Override
    public final void onAdLog(String message) {
        Log.d("InterstitialInfo", message);
    }

    @Override
    public final void onAdLoadError(String errorMessage) {
        e.e(errorMessage, "errorMessage");
    }

    @Override
    public final void onAdInfo(String message) {
        e.e(message, "message");
        Log.d("InterstitialInfo", message);
    }

    @Override
    public final void onAdRequest(AdInfo adRequestInfo) {
        e.e(adRequestInfo, "adRequestInfo");
    }

    @Override
    public final void onAdShown(String message) {
    }

    @Override
    public final void onAdShowError(String errorMessage) {
        e.e(errorMessage, "errorMessage");
    }

    @Override
    public final void onAdLoaded(AdInfo adInfo) {
    }

}

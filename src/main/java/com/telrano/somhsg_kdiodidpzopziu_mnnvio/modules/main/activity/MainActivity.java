/*
 * Runs the main music-player screen: it loads the tracks from the music database, mixes z2.f_2
 * entries into that list at fixed intervals, and drives a shared AudioPlayer from the control
 * buttons, tabs and seek bar. onCreate must run first, because it sets the binding, player,
 * database helper and adapter that the navigation and playback methods read. Navigation moves
 * currentIndex through the mixed list, skips z2.f_2 entries, and scrolls the RecyclerView to the
 * chosen row. Four LiveData streams from the player come back to the screen through observers. The
 * lifecycle hooks pass pause, resume and destroy on to the list entries and release the player at
 * the end.
 */
package com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity;

import tasks.ScrollRunnable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import common.AppOperation;
import common.MediaItem;
import data.MusicDatabaseHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioFocusRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ui.tracklist.TrackListAdapter;

import app.ads.HostActivity;

import databinding.ActivityBinding;

import events.AdEventListener;

import app.interstitial.AdManagerRegistry;
import app.interstitial.InterstitialManager;

import layouts.LayoutBinding;

import model.MusicItem;

import events.AdLoadEvent;

import navigation.BackPressedCallback;

import app.audio.AudioPlayer;
import player.BasePlayer;

import provider.AdProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;

import views.ResultChecks;

public final class MainActivity extends AppCompatActivity implements HostActivity, AdEventListener {
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Index into items of the selected row; -1 means nothing is selected yet, so the first
     * showNext lands on 0.
     */
    public int currentIndex = -1;
    /**
     * Holds the player's last reported playing state; onResumeAd reads it and clears it after it
     * scrolls once.
     */
    public boolean shouldRefreshOnResume;
    /**
     * Mixed list shared with the adapter: MusicItem tracks with z2.f_2 entries inserted between
     * them, so indexes here are adapter positions, not track numbers.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public ActivityBinding binding;
    /**
     * Set to true by showNext and showPrevious; nothing in this class sets it back to false.
     */
    public final AtomicBoolean isNavigating = new AtomicBoolean(false);
    public AppOperation operation;
    public TrackListAdapter adapter;
    /**
     * Counts calls to showAdThen that had an interstitial manager available; this class never
     * resets it.
     */
    public int adCounter;
    public int trackClickCount;
    public AudioPlayer musicPlayerViewModel;
    public static final int DEFAULT_POSITION = 0;
    public MusicDatabaseHelper musicDatabaseHelper;

    /**
     * Runs the action at once unless an interstitial manager exists and the counter has reached
     * the configured threshold; in that case the action is handed to MainActivityCallable instead.
     * Because && short-circuits, the counter only grows when a manager exists. For example, with a
     * threshold of 3 the third such call reaches showAd.
     */
    public final void showAdThen(Function0 action) {
        InterstitialManager interstitialManager = AdProvider.getInterstitialManager(this);
        if (interstitialManager != null && ++adCounter >= getResources().getInteger(2131361866)) {
            interstitialManager.showAd(this, new MainActivityCallable(this, action, 0));
        } else {
            action.invoke();
        }
    }

    /**
     * Returns the player that onCreate assigned; calling it before then throws Kotlin's
     * uninitialized-property exception, and the throw null after that call is never reached.
     */
    public final AudioPlayer getMusicPlayer() {
        AudioPlayer audioPlayer = musicPlayerViewModel;
        if (audioPlayer != null) {
            return audioPlayer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPlayerViewModel");
        throw null;
    }

    /**
     * The play/pause button: pauses a playing track and resumes a paused one. Before anything has
     * played, it plays the track at index, or the first track when index is -1.
     */
    public final void togglePlay(int index) {
        // A null state means the player has not reported playing or paused yet, which is the case
        // handled first.
        Boolean playing = getMusicPlayer().stateLiveData.getValue();
        if (playing == null) {
            if (index < 0) {
                showNext();
            } else {
                // Precondition: index must point at a MusicItem; an index that lands on a z2.f_2
                // entry makes this cast throw ClassCastException.
                getMusicPlayer().play(((MusicItem) items.get(index)).url);
            }
        } else if (playing) {
            getMusicPlayer().pause();
        } else {
            getMusicPlayer().resume();
        }
    }

    /**
     * Positions at or past the end of items are ignored. A negative index is not checked here.
     */
    public final void loadAdAt(int index) {
        if (index >= items.size()) return;
        // Starts BannerAdLoader as a coroutine on the main dispatcher in a new scope that is not
        // tied to this activity's lifecycle. The trailing null is the loader's continuation
        // argument.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerAdLoader(this, index, null));
    }

    public final void showNext() {
        // An empty list (the favourites tab with none marked) has no track to move to.
        if (items.isEmpty()) return;
        isNavigating.set(true);
        // Advances one slot and wraps to 0 past the end, e.g. 9 items at index 8 gives 0.
        currentIndex = (currentIndex + 1) % items.size();
        Object item = items.get(currentIndex);
        // z2.f_2 entries are not playable rows, so navigation recurses and moves on to the next
        // slot.
        if (item instanceof z2.f_2) {
            showNext();
        } else {
            scrollToItem(currentIndex);
        }
    }

    public final void showPrevious() {
        if (items.isEmpty()) return;
        isNavigating.set(true);
        // Steps back one slot and wraps from 0 to the last index, e.g. 9 items at index 0 gives 8.
        currentIndex = (currentIndex - 1 < 0) ? items.size() - 1 : (currentIndex - 1) % items.size();
        Object item = items.get(currentIndex);
        // Skips over z2.f_2 entries backwards, in the same way showNext does forwards.
        if (item instanceof z2.f_2) {
            showPrevious();
        } else {
            scrollToItem(currentIndex);
        }
    }

    /**
     * The jump to the row is made first, then ScrollRunnable (mode 2) is posted, so that it runs
     * on a later main-thread message after the scroll request. A missing layout manager, or any
     * other exception, is logged rather than passed up, so a failed scroll never ends the
     * activity.
     */
    public final void scrollToItem(int index) {
        try {
            if (binding.recyclerView.getLayoutManager() == null) {
                throw new NullPointerException("RecyclerView layoutManager is null");
            }
            binding.recyclerView.scrollToPosition(index);
            binding.recyclerView.post(new ScrollRunnable(index, 2, this));
        } catch (Exception e) {
            Log.e("RecyclerViewError", "Error performing item click: " + e.getMessage(), e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and only attached later by setContentView, after
        // every required view has been found.
        View contentView = getLayoutInflater().inflate(2131492893, null, false);
        // id always holds the view being checked, so a break names the view that was actually
        // missing.
        int id = 2131296351;
        // Each required view is looked up in turn; the first missing one is reported by its id
        missingView:
        {
            if ((LinearLayoutCompat) ResultChecks.findChildViewById(contentView, 2131296351) == null) break missingView;
            id = 2131296373;
            MaterialButton previousButton = (MaterialButton) ResultChecks.findChildViewById(contentView, 2131296373);
            if (previousButton == null) break missingView;
            id = 2131296374;
            ShapeableImageView playPauseImage = (ShapeableImageView) ResultChecks.findChildViewById(contentView, 2131296374);
            if (playPauseImage == null) break missingView;
            id = 2131296375;
            MaterialButton nextButton = (MaterialButton) ResultChecks.findChildViewById(contentView, 2131296375);
            if (nextButton == null) break missingView;
            id = 2131296387;
            if ((MaterialCardView) ResultChecks.findChildViewById(contentView, 2131296387) == null) break missingView;
            id = 2131296489;
            // Some views are only checked for presence and not kept; only the ones passed to
            // ActivityBinding below are held.
            View controlsView = ResultChecks.findChildViewById(contentView, 2131296489);
            if (controlsView == null) break missingView;
            id = 2131296534;
            View layoutPromApp = ResultChecks.findChildViewById(contentView, 2131296534);
            if (layoutPromApp == null) break missingView;

            // Children of the promoted-app card are looked up inside layoutPromApp, not
            // contentView; a missing one breaks to missingPromView, whose exception names it with
            // promId.
            int promId = 2131296328;
            missingPromView:
            {
                if ((MaterialButton) ResultChecks.findChildViewById(layoutPromApp, 2131296328) == null) break missingPromView;
                promId = 2131296344;
                if ((MaterialTextView) ResultChecks.findChildViewById(layoutPromApp, 2131296344) == null) break missingPromView;
                promId = 2131296345;
                ShapeableImageView imageElement = (ShapeableImageView) ResultChecks.findChildViewById(layoutPromApp, 2131296345);
                if (imageElement == null) break missingPromView;
                promId = 2131296346;
                MaterialTextView textTitle = (MaterialTextView) ResultChecks.findChildViewById(layoutPromApp, 2131296346);
                if (textTitle == null) break missingPromView;
                promId = 2131296388;
                if ((MaterialCardView) ResultChecks.findChildViewById(layoutPromApp, 2131296388) == null) break missingPromView;
                promId = 2131296389;
                if ((RelativeLayout) ResultChecks.findChildViewById(layoutPromApp, 2131296389) == null) break missingPromView;
                promId = 2131296524;
                MaterialButton viewPromAll = (MaterialButton) ResultChecks.findChildViewById(layoutPromApp, 2131296524);
                if (viewPromAll == null) break missingPromView;
                LinearLayoutCompat linearLayout = (LinearLayoutCompat) layoutPromApp;
                LayoutBinding promAppBinding = new LayoutBinding(linearLayout, imageElement, textTitle, viewPromAll, 4);

                // From here a missing view breaks the outer label, which jumps past the
                // missingPromView exception to the one that reports id.
                id = 2131296609;
                MaterialTextView textArtistName = (MaterialTextView) ResultChecks.findChildViewById(contentView, 2131296609);
                if (textArtistName == null) break missingView;
                id = 2131296666;
                MaterialTextView textTitleView = (MaterialTextView) ResultChecks.findChildViewById(contentView, 2131296666);
                if (textTitleView == null) break missingView;
                id = 2131296667;
                MaterialTextView textCollectionName = (MaterialTextView) ResultChecks.findChildViewById(contentView, 2131296667);
                if (textCollectionName == null) break missingView;
                id = 2131296676;
                RecyclerView recyclerView = (RecyclerView) ResultChecks.findChildViewById(contentView, 2131296676);
                if (recyclerView == null) break missingView;
                id = 2131296677;
                MaterialButton repeatButton = (MaterialButton) ResultChecks.findChildViewById(contentView, 2131296677);
                if (repeatButton == null) break missingView;
                id = 2131296709;
                AppCompatSeekBar seekBarView = (AppCompatSeekBar) ResultChecks.findChildViewById(contentView, 2131296709);
                if (seekBarView == null) break missingView;
                id = 2131296731;
                MaterialButton soundButton = (MaterialButton) ResultChecks.findChildViewById(contentView, 2131296731);
                if (soundButton == null) break missingView;
                id = 2131296757;
                TabLayout tabLayout = (TabLayout) ResultChecks.findChildViewById(contentView, 2131296757);
                if (tabLayout == null) break missingView;

                ConstraintLayout rootLayout = (ConstraintLayout) contentView;
                // The binding holds the views that the rest of the class reaches through binding,
                // such as recyclerView, tabLayout, the buttons and seekBar.
                binding = new ActivityBinding(rootLayout, previousButton, playPauseImage, nextButton,
                        controlsView, promAppBinding, textArtistName, textTitleView,
                        textCollectionName, recyclerView, repeatButton, seekBarView,
                        soundButton, tabLayout);

                setContentView(rootLayout);

                TabLayout tabs = binding.tabLayout;

                // Each tab is appended to the tab list and its view added to the tab strip. Only
                // the first tab ever added is selected by addTab.
                TabLayout.Tab newTab = tabs.newTab();
                newTab.setText(2131886335);
                newTab.setIcon(2131230898);
                tabs.addTab(newTab);

                TabLayout.Tab newTab2 = tabs.newTab();
                newTab2.setText(2131886337);
                newTab2.setIcon(2131230848);
                tabs.addTab(newTab2);

                TabLayout.Tab newTab3 = tabs.newTab();
                newTab3.setText(2131886336);
                newTab3.setIcon(2131230914);
                tabs.addTab(newTab3);

                // The fourth tab has an icon and no text.
                TabLayout.Tab newTab4 = tabs.newTab();
                newTab4.setIcon(2131230847);
                tabs.addTab(newTab4);

                // operation.activity is later used as the Context for every SharedPreferences read
                // and write in this method.
                operation = new AppOperation(this, 0);
                // The player comes from AudioPlayer.getInstance with the application context;
                // onDestroy releases it and sets AudioPlayer.instance to null.
                AudioPlayer audioPlayer = AudioPlayer.getInstance(getApplication());
                this.musicPlayerViewModel = audioPlayer;
                musicDatabaseHelper = new MusicDatabaseHelper(this, 0);

                ArrayList itemList = items;
                itemList.addAll(musicDatabaseHelper.getSongs());

                // A banner ad is inserted every five items, starting at the configured position
                for (int i = getResources().getInteger(2131361803); i <= itemList.size(); i += 5) {
                    z2.h banner = new z2.f_2(this);
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

                    // On API 30 and above the width comes from the current window bounds; older
                    // versions use the display's widthPixels.
                    int screenWidth;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
                        Intrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");
                        Rect bounds = windowMetrics.getBounds();
                        screenWidth = bounds.width();
                    } else {
                        screenWidth = displayMetrics.widthPixels;
                    }
                    float density = displayMetrics.density;

                    // Pixels are turned into dp and truncated, e.g. 1080 px at density 2.75 gives
                    // 392 dp.
                    int adWidthDp = (int) (screenWidth / density);

                    int maxHeight = getResources().getInteger(2131361795);

                    z2.e adSize = new z2.e(adWidthDp, 0);
                    adSize.e = maxHeight;
                    adSize.d = true;
                    // Any configured height below 32 only produces a message passed to K2.h.g; the
                    // value is still used.
                    if (adSize.e < 32) {
                        K2.h.g("The maximum height set for the inline adaptive ad size was " + adSize.e + " dp, which is below the minimum recommended value of 32 dp.");
                    }

                    banner.setAdSize(adSize);

                    banner.setAdUnitId(getString(2131886114));

                    itemList.add(i, banner);
                }

                // Only the first inserted entry is loaded here. If the start position is beyond
                // the song count, nothing was inserted and loadAdAt returns at its bounds check,
                // which matches the loop's i <= size condition.
                int firstAdPosition = getResources().getInteger(2131361803);
                loadAdAt(firstAdPosition);
                binding.recyclerView.setHasFixedSize(false);
                // Orientation 1 is vertical and false means the list is not reversed.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                adapter = new TrackListAdapter(this, itemList, this);
                binding.recyclerView.setAdapter(adapter);
                TrackListAdapter trackListAdapter = adapter;

                MusicDatabaseHelper databaseHelper = this.musicDatabaseHelper;
                // Re-reads the field just assigned, so this check only fails if the assignment
                // above did not run.
                if (databaseHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("musicDatabaseHelper");
                    throw null;
                }
                trackListAdapter.databaseHelper = databaseHelper;

                // Both saved toggles default to false when never stored, so a first launch shows
                // repeat off and sound unmuted.
                boolean isRepeat = operation.activity.getSharedPreferences("shared_preferences_repeat", Context.MODE_PRIVATE).getBoolean("is_repeat", false);

                binding.repeatButton.setSelected(isRepeat);
                boolean isSoundOn = operation.activity.getSharedPreferences("shared_preferences_sounds", Context.MODE_PRIVATE).getBoolean("is_sounds", false);

                binding.soundButton.setSelected(isSoundOn);

                AudioPlayer soundPlayer = getMusicPlayer();
                // A selected sound button means muted: selected gives volume 0.0, unselected gives
                // 1.0.
                float volumeLevel = binding.soundButton.isSelected() ? 0.0f : 1.0f;
                soundPlayer.player.setVolume(volumeLevel);

                // MainActivityClickListener picks its behaviour from the integer tag, so each
                // button gets a different tag value.
                binding.soundButton.setOnClickListener(new MainActivityClickListener(this, 4));

                binding.previousButton.setOnClickListener(new MainActivityClickListener(this, 6));

                binding.nextButton.setOnClickListener(new MainActivityClickListener(this, 5));

                binding.playButton.setOnClickListener(new MainActivityClickListener(this, 0));

                binding.repeatButton.setOnClickListener(new MainActivityClickListener(this, 1));

                MainActivityTabListener tabListener = new MainActivityTabListener(this);
                binding.tabLayout.addOnTabSelectedListener(tabListener);

                binding.seekBar.setOnSeekBarChangeListener(new MainActivitySeekListener(this));

                BasePlayer playingSource = getMusicPlayer();
                ObserverWrapper playingObserver = new ObserverWrapper(new MainActivityValueConsumer(this, 0));
                // Each observer is bound to this activity as lifecycle owner, so LiveData stops
                // sending updates after the activity is destroyed.
                playingSource.stateLiveData.observe(this, playingObserver);

                BasePlayer durationSource = getMusicPlayer();
                ObserverWrapper durationObserver = new ObserverWrapper(new MainActivityValueConsumer(this, 1));
                durationSource.durationLiveData.observe(this, durationObserver);

                BasePlayer positionSource = getMusicPlayer();
                ObserverWrapper positionObserver = new ObserverWrapper(new MainActivityValueConsumer(this, 2));
                positionSource.positionLiveData.observe(this, positionObserver);

                BasePlayer urlSource = getMusicPlayer();
                ObserverWrapper urlObserver = new ObserverWrapper(new MainActivityValueConsumer(this, 3));
                urlSource.urlLiveData.observe(this, urlObserver);

                // The managers local variable below is not read; the registry map is fetched again
                // into registeredManagers.
                AdLoadListener adLogger = new AdLoadListener(24);
                LinkedHashMap managers = AdManagerRegistry.managers;
                String adUnitId = getString(2131886179);

                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                Map registeredManagers = AdManagerRegistry.managers;
                // The manager lives in a static map keyed by ad unit id, so it is created only on
                // the first onCreate; later creations of this activity reuse it.
                if (!registeredManagers.containsKey(adUnitId)) {
                    registeredManagers.put(adUnitId, new InterstitialManager(this, adUnitId, adLogger, 1));
                }

                // The first two products use int arithmetic and widen to long only at 1000L. For
                // example, values 1 and 30 give (60 + 30) * 60 * 1000 = 5,400,000 ms.
                long adDelayMillis = (getResources().getInteger(2131361807) * 60 + getResources().getInteger(2131361844)) * 60 * 1000L;

                // LAST_SHOW_TIME defaults to 0, so on a first launch the interval has always
                // passed and the index rotates straight away.
                long lastAdShowTime = operation.activity.getSharedPreferences("SHARED_PREFERENCES_APP_PRO", Context.MODE_PRIVATE).getLong("LAST_SHOW_TIME", 0L);
                boolean hasAdShowTimePassed = System.currentTimeMillis() - lastAdShowTime >= adDelayMillis;

                int currentAppIndex = operation.activity.getSharedPreferences("SHARED_PREFERENCES_APP_PRO", Context.MODE_PRIVATE).getInt("CURRENT_APP_INDEX", 0);

                Drawable icon1 = ContextCompat.getDrawable(this, 2131230991);

                MediaItem mediaItem1 = new MediaItem("أجمل نغمات الهاتف بدون نت 2025", "com.example.tones_alpha", icon1);
                Drawable icon2 = ContextCompat.getDrawable(this, 2131230992);

                MediaItem mediaItem2 = new MediaItem("أجمل نغمات الهاتف بدون نت 2024  ", "com.example.tones_alpha", icon2);
                Drawable icon3 = ContextCompat.getDrawable(this, 2131230993);

                MediaItem mediaItem3 = new MediaItem("تطبيق أجمل نغمات أيفون 2024", "com.example.tones_beta", icon3);

                List<MediaItem> appList = ArraysKt.asList(new MediaItem[]{mediaItem1, mediaItem2, mediaItem3});

                // The promoted app rotates once the configured interval has elapsed
                if (hasAdShowTimePassed) {
                    // Wraps around the three entries, e.g. a stored index of 2 becomes (2 + 1) % 3
                    // = 0. The new index and the current time are saved together, so the next
                    // rotation waits a full interval.
                    int nextIndex = (currentAppIndex + 1) % appList.size();
                    SharedPreferences.Editor editor = operation.activity.getSharedPreferences("SHARED_PREFERENCES_APP_PRO", Context.MODE_PRIVATE).edit();
                    editor.putInt("CURRENT_APP_INDEX", nextIndex);
                    editor.putLong("LAST_SHOW_TIME", System.currentTimeMillis());
                    editor.apply();

                    currentAppIndex = nextIndex;
                }

                LayoutBinding promApp = binding.layoutPromApp;
                Intrinsics.checkNotNullExpressionValue(promApp, "layoutPromApp");
                // currentAppIndex is used as read from preferences when no rotation happens, so it
                // must stay within the list's size.
                Drawable promIcon = appList.get(currentAppIndex).icon;
                ShapeableImageView promImage = (ShapeableImageView) promApp.image;
                promImage.setImageDrawable(promIcon);
                MaterialTextView promTitle = (MaterialTextView) promApp.title;
                promTitle.setText(appList.get(currentAppIndex).title);
                MaterialButton promButton = (MaterialButton) promApp.button;
                // The button and the whole card both open the same entry, with tags 0 and 1
                // telling the two listeners apart.
                promButton.setOnClickListener(new MainActivityItemClickListener(this, appList.get(currentAppIndex), 0));
                LinearLayoutCompat promRoot = (LinearLayoutCompat) promApp.root;
                promRoot.setOnClickListener(new MainActivityItemClickListener(this, appList.get(currentAppIndex), 1));

                SharedPreferences sharedPreferences = operation.activity.getSharedPreferences("shared_preferences_rate", Context.MODE_PRIVATE);
                String lastRateDate = sharedPreferences.getString("shared_preferences_rate_on_start", null);
                // Unless it was already done today, the delayed task is scheduled with a delay from a generator seeded with 3000
                if ((lastRateDate == null || !lastRateDate.equals(AppOperation.currentDate()))) {
                    // A Kotlin Random with a fixed seed yields the same sequence on every launch,
                    // so nextLong returns the same delay each time.
                    Random random = RandomKt.Random(3000);
                    new Handler(getMainLooper()).postDelayed(new MainActivityRunnable(this, 1), random.nextLong());
                }

                // Registered with this activity as lifecycle owner, so the callback is only active
                // while the activity is started.
                getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));

                return;
            }
            // getResourceName turns the numeric id into its resource name, so the exception text
            // names the missing view.
            String missingPromId = "Missing required view with ID: ".concat(layoutPromApp.getResources().getResourceName(promId));
            throw new NullPointerException(missingPromId);
        }
        String missingId = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onAudioStateLoaded() {
        // checkNotNull throws if the player has not reported a state yet; otherwise the state is
        // copied into shouldRefreshOnResume.
        Boolean playing = this.getMusicPlayer().stateLiveData.getValue();
        Intrinsics.checkNotNull(playing);
        shouldRefreshOnResume = playing;
    }

    @Override
    public final void onAudioStateChanged() {
        Boolean playing = this.getMusicPlayer().stateLiveData.getValue();
        Intrinsics.checkNotNull(playing);

        // The assignment stores the state before the test, so the flag is updated even when
        // nothing is playing and the method returns early.
        if (!(shouldRefreshOnResume = playing)) {
            return;
        }
        scrollToItem(currentIndex);
    }

    @Override
    public final void onDestroy() {
        // Each z2.f_2 entry gets a() before super.onDestroy runs, while the activity is still
        // fully valid.
        for (Object item : this.items) {
            if (item instanceof z2.f_2) {
                ((z2.f_2) item).a();
            }
        }
        super.onDestroy();
        AudioPlayer audioPlayer = this.getMusicPlayer();
        ExoPlayer mediaPlayer = audioPlayer.player;
        // Release the player and everything it holds
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // API 26 and above abandon the stored AudioFocusRequest; older versions use the deprecated
        // listener-based call with a null listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = audioPlayer.audioFocusRequest;
            if (audioFocusRequest != null) {
                audioPlayer.audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
        } else {
            audioPlayer.audioManager.abandonAudioFocus(null);
        }
        Handler handler = audioPlayer.handler;
        // A null token removes every pending callback and message on the player's handler, so none
        // of them run after destroy.
        handler.removeCallbacksAndMessages(null);
        // Clears the static instance that AudioPlayer.getInstance returned in onCreate.
        AudioPlayer.instance = null;
    }

    @Override
    public final void onPause() {
        // c() is called on every z2.f_2 entry before the activity's own pause handling.
        for (Object item : this.items) {
            if (item instanceof z2.f_2) {
                ((z2.f_2) item).c();
            }
        }
        super.onPause();
    }

    @Override
    public final void onResumeAd() {
        // One-shot: it scrolls back to the current row only when the last recorded state was
        // playing, then clears the flag so the next call does nothing.
        if (!shouldRefreshOnResume) {
            return;
        }
        scrollToItem(currentIndex);
        shouldRefreshOnResume = false;
    }

    @Override
    public final void onResume() {
        // d() is called on every z2.f_2 entry before super.onResume.
        for (Object item : this.items) {
            if (item instanceof z2.f_2) {
                ((z2.f_2) item).d();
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
        // Only Kotlin's parameter null check runs; a null message throws and any other message is
        // ignored.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }

    @Override
    public final void onAdInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Unlike onAdLoadError, info messages are written to the debug log under the same tag as
        // onAdLog.
        Log.d("InterstitialInfo", message);
    }

    @Override
    public final void onAdRequest(AdLoadEvent adRequestInfo) {
        // The event is only null-checked; none of its data is used here.
        Intrinsics.checkNotNullParameter(adRequestInfo, "adRequestInfo");
    }

    @Override
    public final void onAdShown(String message) {
    }

    @Override
    public final void onAdShowError(String errorMessage) {
        // Show errors are null-checked and otherwise dropped, like load errors.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }

    @Override
    public final void onAdLoaded(AdLoadEvent adInfo) {
    }

}

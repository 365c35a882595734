/*
 * Holds the main screen's views as final references set once in the constructor, with the
 * promoted-app panel kept as its own LayoutBinding. No view is looked up or checked here, so a
 * null passed in stays null.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import layouts.LayoutBinding;

/**
 * The views of the main screen, in the order that MainActivity looks them up.
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final MaterialButton previousButton;
    public final ShapeableImageView playButton;
    public final MaterialButton nextButton;
    public final View fadeView;
    /**
     * The panel's inner views are reached through this binding; for example, the tab listener
     * clicks layoutPromApp.button for its last tab.
     */
    public final LayoutBinding layoutPromApp;
    public final MaterialTextView durationText;
    public final MaterialTextView titleText;
    public final MaterialTextView positionText;
    public final RecyclerView recyclerView;
    public final MaterialButton repeatButton;
    /**
     * Its progress is read as milliseconds when the user releases it and is passed to the player's
     * seekTo.
     */
    public final AppCompatSeekBar seekBar;
    public final MaterialButton soundButton;
    public final TabLayout tabLayout;

    /**
     * Parameters follow the field order. Several share a type (three MaterialButtons, three
     * MaterialTextViews), so two swapped arguments at the call site still compile but wire the
     * wrong view.
     */
    public ActivityBinding(ConstraintLayout root, MaterialButton previousButton, ShapeableImageView playButton,
                           MaterialButton nextButton, View fadeView, LayoutBinding layoutPromApp,
                           MaterialTextView durationText, MaterialTextView titleText, MaterialTextView positionText,
                           RecyclerView recyclerView, MaterialButton repeatButton, AppCompatSeekBar seekBar,
                           MaterialButton soundButton, TabLayout tabLayout) {
        this.root = root;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.fadeView = fadeView;
        this.layoutPromApp = layoutPromApp;
        this.durationText = durationText;
        this.titleText = titleText;
        this.positionText = positionText;
        this.recyclerView = recyclerView;
        this.repeatButton = repeatButton;
        this.seekBar = seekBar;
        this.soundButton = soundButton;
        this.tabLayout = tabLayout;
    }
}

package ui.behavior;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.MC;

/**
 * Behavior that lays out its child and then applies a pending offset to it through an {@link MC} helper.
 */
public abstract class ViewOffsetBehavior extends Behavior {
	public MC viewOffsetHelper;
	public int pendingOffset = 0;

	public ViewOffsetBehavior() {
	}

	@Override
	public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		// First let lay the child out
		layoutChildBase(parent, child, layoutDirection);

		// The helper is created on first layout and bound to that child for all later layouts.
		if (viewOffsetHelper == null) {
			MC helper = new MC(0);
			helper.d = child;
			viewOffsetHelper = helper;
		}
		// Remember the laid out position before applying the offset
		View view = (View) viewOffsetHelper.d;
		viewOffsetHelper.a = view.getTop();
		viewOffsetHelper.b = view.getLeft();
		viewOffsetHelper.a();

		// A pending offset is used once, on the next layout, and then zeroed. Zero itself is never
		// applied from here.
		if (pendingOffset != 0) {
			if (viewOffsetHelper.c != pendingOffset) {
				viewOffsetHelper.c = pendingOffset;
				viewOffsetHelper.a();
			}
			pendingOffset = 0;
		}
		// This always reports that the child was laid out.
		return true;
	}

	public void layoutChildBase(CoordinatorLayout parent, View child, int layoutDirection) {
		// Let the parent lay it out by default
		parent.onLayoutChild(child, layoutDirection);
	}

	/**
	 * The int argument is ignored.
	 */
	public ViewOffsetBehavior(int unused) {
	}
}

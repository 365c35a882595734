/*
 * Checks that a pending offset on the behavior moves its child down at the next layout and is then
 * used up, while the child keeps that offset on later layouts.
 */
package ui.behavior;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewOffsetBehaviorTest {
    /**
     * Forces a full measure and layout of the parent at 200 by 200, so the behavior runs on every
     * call.
     */
    private static void layout(CoordinatorLayout parent) {
        parent.requestLayout();
        int size = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
        parent.measure(size, size);
        parent.layout(0, 0, 200, 200);
    }

    @Test
    public void pendingOffsetIsTakenOnceThenKept() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(50, 50);
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {};
        params.setBehavior(behavior);
        parent.addView(child, params);

        behavior.pendingOffset = 30;
        layout(parent);
        // Top 30 and bottom 80: the 50-pixel child is laid out at 0 and shifted by the pending 30.
        assertEquals(30, child.getTop());
        assertEquals(80, child.getBottom());
        // Reset to 0, so the pending offset is applied only once.
        assertEquals(0, behavior.pendingOffset);

        layout(parent);
        // The top stays at 30 although the pending offset is now 0, so the applied offset persists
        // across layouts.
        assertEquals(30, child.getTop());
        assertEquals(0, child.getLeft());
    }
}

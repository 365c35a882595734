/*
 * Abstract ConstraintLayout that also implements NestedScrollingParent3 and passes null context
 * and attributes upward.
 */
package ui.constraint;

import androidx.core.view.NestedScrollingParent3;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintHost extends ConstraintLayout implements NestedScrollingParent3 {
    public static final int DEFAULT_STATE = 0;

    protected ConstraintHost() {
        super(null, null);
    }
}

package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Stand-in for Material's view offset helper, which Material does not export. a is the view's
 * laid out top, b its laid out left, c the top offset to keep and d the view.
 */
public final class MC {
    public int a;
    public int b;
    public int c;
    public Object d;

    public MC(int kind) {
    }

    /** Moves the view to its laid out position plus the top offset. */
    public void a() {
        View view = (View) d;
        view.offsetTopAndBottom(c - (view.getTop() - a));
        view.offsetLeftAndRight(b - view.getLeft());
    }
}

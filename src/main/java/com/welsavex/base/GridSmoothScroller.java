/*
 * A LinearSmoothScroller for a GridLayoutManager that asks the manager for the scroll direction
 * and, with kind 0, snaps the target to the start edge on both axes; other kinds keep the base
 * class's preferences.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * With kind 0, scrolls a grid until the target view is at the start, in the grid's direction.
 */
public final class GridSmoothScroller extends LinearSmoothScroller {
    private final GridLayoutManager manager;
    private final int kind;

    public GridSmoothScroller(GridLayoutManager manager, Context context, int kind) {
        super(context);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // Delegates to the grid so that the scroller heads toward positions not yet laid out, in
        // the grid's orientation.
        return this.manager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return this.kind == 0 ? SNAP_TO_START : super.getVerticalSnapPreference();
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return this.kind == 0 ? SNAP_TO_START : super.getHorizontalSnapPreference();
    }
}

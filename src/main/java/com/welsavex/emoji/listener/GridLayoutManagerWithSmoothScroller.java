/*
 * Lays out a RecyclerView as a grid but overrides smooth scrolling, so a scroll to a position is
 * driven by a GridSmoothScroller tied to this manager and the RecyclerView's context.
 */
package com.welsavex.emoji.listener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.GridSmoothScroller;
import com.welsavex.base.Utils;

public final class GridLayoutManagerWithSmoothScroller extends GridLayoutManager {
    public GridLayoutManagerWithSmoothScroller(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A null state is rejected here with an exception, even though the scroll itself never
        // reads it.
        Utils.checkParameterNotNull(state, "state");
        Context context = recyclerView.getContext();
        Utils.checkValueNotNull(context, "getContext(...)");
        // The scroller receives this manager as well as the context, and startSmoothScroll then
        // moves it toward the target position set below.
        GridSmoothScroller scroller = new GridSmoothScroller(this, context, 0);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

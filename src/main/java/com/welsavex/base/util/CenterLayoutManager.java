/*
 * Lays out a RecyclerView as a linear list but overrides smooth scrolling, so a scroll to a
 * position is driven by a CenterSmoothScroller built from the RecyclerView's context.
 */
package com.welsavex.base.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.CenterSmoothScroller;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext(), 1);
        scroller.setTargetPosition(position);
        // startSmoothScroll attaches the scroller to this manager, which then moves it toward the
        // target position set just before.
        startSmoothScroll(scroller);
    }
}

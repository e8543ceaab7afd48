/*
 * A smooth scroller whose kind 1 replaces the snap rule with midpoint alignment; other kinds keep
 * LinearSmoothScroller's own fit.
 */
package com.welsavex.base;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * With kind 1, scrolls until the target view is centred in the list.
 */
public final class CenterSmoothScroller extends LinearSmoothScroller {
    private final int kind;

    public CenterSmoothScroller(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (this.kind) {
            case 1:
                // Box midpoint minus view midpoint: box 0–1000 and view 1200–1400 give 500 - 1300
                // = -800.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }
}

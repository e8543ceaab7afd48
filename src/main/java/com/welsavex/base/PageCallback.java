/*
 * Keeps the bottom navigation in step with the pager: with kind 2, selecting page n checks menu
 * item n, and other kinds ignore page changes.
 */
package com.welsavex.base;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welsavex.emoji.MainActivity;

/**
 * With kind 2, checks the main screen's menu item of the page shown.
 */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {
    private final int kind;
    private final MainActivity activity;

    public PageCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            // Relies on page n and menu item n being the same destination, and on binding.second
            // being the navigation view.
            case 2:
                ((BottomNavigationView) this.activity.binding.second).getMenu().getItem(position).setChecked(true);
                break;
        }
    }
}

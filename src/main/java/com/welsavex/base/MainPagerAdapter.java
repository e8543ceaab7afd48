package com.welsavex.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * One page for each item of the main screen's bottom navigation.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        return new BaseFragment();
    }

    @Override
    public final int getItemCount() {
        // Must match the bottom navigation's item count, since PageCallback checks menu items by
        // page position.
        return 3;
    }
}

/*
 * Robolectric tests for the main screen. One test checks that the bottom navigation and the pager
 * keep each other in step in both directions. The other drives pause and resume through an
 * activity controller and counts the "result tick 0" log lines that follow each step.
 */
package com.welsavex.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welsavex.base.AppState;
import com.welsavex.emoji.fancyfont.fashiontext.kaomoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void menuAndPagerFollowEachOther() {
        // setup() runs create, start and resume, so the views are inflated and attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        ViewPager2 pager = activity.findViewById(R.id.pager);
        assertEquals(3, nav.getMenu().size());
        assertEquals(3, pager.getAdapter().getItemCount());
        nav.setSelectedItemId(R.id.navigation_fancy_text);
        // Menu order and page order match: fancy text is page 1, kaomoji page 2 and the first item
        // page 0.
        assertEquals(1, pager.getCurrentItem());
        nav.setSelectedItemId(R.id.navigation_kaomoji);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0, false);
        assertTrue(nav.getMenu().getItem(0).isChecked());
    }

    /**
     * Runs 20 rounds of a 10 ms real sleep plus 24 ms of looper time, about 200 ms real and 480 ms
     * simulated. This lets both threaded and posted work advance, then counts the matching log
     * lines.
     */
    static long results() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(24));
        }
        // The log is not cleared between calls, so the count is a running total for the whole
        // test.
        return ShadowLog.getLogsForTag("Logger").stream().filter(item -> item.msg.equals("MainActivity result tick 0")).count();
    }

    @Test
    public void laterResumeLogsTheResultUnlessPausedFirst() throws InterruptedException {
        // The flag is static and outlives earlier tests, so it is reset to make the first resume
        // here count as the first.
        AppState.resumedBefore = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first resume, from setup, must log nothing.
        assertEquals(0, results());
        controller.pause().resume();
        // A later resume logs exactly one line, taking the total from 0 to 1.
        assertEquals(1, results());
        controller.pause().resume().pause();
        // Pausing straight after the resume must stop that resume's line, so the total stays 1.
        assertEquals(1, results());
    }
}

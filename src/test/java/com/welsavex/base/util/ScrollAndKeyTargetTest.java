/*
 * Robolectric tests for two smooth-scrolling layout managers and for the search that picks which
 * view gets an unhandled key. The scroll tests share one helper that lays out a fixed list,
 * scrolls it and pumps frames, then measures where the target row ends up. The key test builds a
 * small view tree, tags some views with listener lists and registers some in the handler, then
 * checks which view the search returns as the tags change.
 */
package com.welsavex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.UnhandledKeyHandler;
import com.welsavex.emoji.fancyfont.fashiontext.kaomoji.R;
import com.welsavex.emoji.listener.GridLayoutManagerWithSmoothScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

@RunWith(RobolectricTestRunner.class)
public class ScrollAndKeyTargetTest {
    /**
     * Builds a 500 px tall list of 100 rows, each 50 px tall, smooth-scrolls it to the given
     * position and returns the row's view. The view is null if that row is not laid out once
     * scrolling ends.
     */
    static View scrollTo(RecyclerView.LayoutManager manager, int position) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView row = new TextView(parent.getContext());
                // With fixed 50 px rows, ten rows fill the list, so where a row lands can be
                // checked exactly.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 100;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        // The first layout has to run before scrolling, or the scroller has no laid-out children
        // to measure from.
        shadowOf(Looper.getMainLooper()).idle();
        list.smoothScrollToPosition(position);
        // The smooth scroll runs across many frames; 300 steps of 16 ms give about 4.8 seconds of
        // looper time to finish.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return manager.findViewByPosition(position);
    }

    @Test
    public void centerManagerCentresTheItem() {
        // The null and zero arguments fill the XML-style constructor slots; the manager's activity
        // is never set up because the helper makes its own activity for the list.
        View item = scrollTo(new CenterLayoutManager(Robolectric.buildActivity(Activity.class).get(), null, 0, 0), 40);
        // The row's midpoint must sit at 250, half the 500 px list height, for example a row
        // spanning 225 to 275.
        assertEquals(250, (item.getTop() + item.getBottom()) / 2);
    }

    @Test
    public void gridManagerPutsTheItemAtTheTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        GridLayoutManagerWithSmoothScroller manager = new GridLayoutManagerWithSmoothScroller(activity, null, 0, 0);
        // Passing a null state must fail at once with a NullPointerException whose message ends in
        // "state".
        NullPointerException noState = assertThrows(NullPointerException.class,
                () -> manager.smoothScrollToPosition(new RecyclerView(activity), null, 40));
        assertTrue(noState.getMessage().endsWith("state"));
        // A top of 0 means the grid manager aligns the target row to the start of the list, not
        // the centre.
        assertEquals(0, scrollTo(manager, 40).getTop());
    }

    @Test
    public void keyTargetIsTheLastChildWithListenersDepthFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout early = new FrameLayout(activity);
        FrameLayout late = new FrameLayout(activity);
        View leaf = new View(activity);
        View outside = new View(activity);
        root.addView(early);
        root.addView(late);
        late.addView(leaf);
        late.addView(outside);
        early.setTag(R.id.tag_unhandled_key_listeners, new ArrayList<>(Arrays.asList(new Object())));
        leaf.setTag(R.id.tag_unhandled_key_listeners, new ArrayList<>(Arrays.asList(new Object())));
        outside.setTag(R.id.tag_unhandled_key_listeners, new ArrayList<>(Arrays.asList(new Object())));
        late.setTag(R.id.tag_unhandled_key_listeners, new ArrayList<>());
        UnhandledKeyHandler handler = new UnhandledKeyHandler();
        // No view is registered in attachedViews yet, so the search finds nothing even though
        // views are tagged.
        assertNull(handler.findUnhandledKeyTarget(root));
        // Only membership in the map matters here, so every value is null. Outside is left out, so
        // its listeners are ignored.
        handler.attachedViews = new WeakHashMap();
        for (View view : new View[] {root, early, late, leaf}) {
            handler.attachedViews.put(view, null);
        }
        // Leaf wins over early because it lies under the later child late. Late itself does not
        // count because its list is empty.
        assertSame(leaf, handler.findUnhandledKeyTarget(root));
        leaf.setTag(R.id.tag_unhandled_key_listeners, null);
        // With leaf untagged, nothing under late qualifies: late's list is empty and outside is
        // not registered, so the search falls back to early.
        assertSame(early, handler.findUnhandledKeyTarget(root));
    }
}

/*
 * Searches a view tree for the view that should receive an unhandled key event, and considers only
 * views registered in attachedViews.
 */
package com.welsavex.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.welsavex.emoji.fancyfont.fashiontext.kaomoji.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHandler {
    public static final ArrayList recycledList = new ArrayList();
    public WeakHashMap attachedViews;
    public SparseArray tagMap;

    public WeakReference activeRoot;

    /**
     * Searches depth first, children from last to first, so a registered descendant with listeners
     * wins over its ancestors. A view missing from attachedViews returns null at once, and its
     * subtree is never searched.
     */
    public final View findUnhandledKeyTarget(View view) {
        WeakHashMap weakHashMap = this.attachedViews;
        if (weakHashMap == null || !weakHashMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                View target = findUnhandledKeyTarget(viewGroup.getChildAt(i));
                if (target != null) {
                    return target;
                }
            }
        }
        ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        // A view that holds at least one listener is the target.
        if (listeners != null && !listeners.isEmpty()) {
            return view;
        }
        return null;
    }
}

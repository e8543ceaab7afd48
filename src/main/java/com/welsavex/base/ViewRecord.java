/*
 * Plain mutable holder for a view's two flags, x and y offsets, and parent and root groups.
 */
package com.welsavex.base;

import android.view.ViewGroup;

public final class ViewRecord {
    public boolean enabled;
    public boolean expanded;
    public int offsetX;
    public int offsetY;
    public ViewGroup parentGroup;
    public ViewGroup rootGroup;
}

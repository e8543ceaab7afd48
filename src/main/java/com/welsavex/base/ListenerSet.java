/*
 * An ArrayList of RegistryListeners, sized up front by its caller.
 */
package com.welsavex.base;

import java.util.ArrayList;

public final class ListenerSet extends ArrayList<RegistryListener> {
    public ListenerSet(int initialCapacity) {
        super(initialCapacity);
    }
}

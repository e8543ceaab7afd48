/*
 * One-method callback that is given a LifecycleOwner.
 */
package com.welsavex.base;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleWatcher {
    void onDestroy(LifecycleOwner owner);
}

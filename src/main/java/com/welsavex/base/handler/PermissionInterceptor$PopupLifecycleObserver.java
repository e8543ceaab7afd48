/*
 * Receives the destroy event of a lifecycle owner through the LifecycleWatcher interface and reads
 * the shared IntHolder value when it fires.
 */
package com.welsavex.base.handler;

import androidx.lifecycle.LifecycleOwner;

import com.welsavex.base.IntHolder;
import com.welsavex.base.LifecycleWatcher;

final class PermissionInterceptor$PopupLifecycleObserver implements LifecycleWatcher {
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        int value = IntHolder.value;
        throw null;
    }
}

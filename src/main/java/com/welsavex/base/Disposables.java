package com.welsavex.base;

public final class Disposables {
    /**
     * Puts the handle in the ref; a ref already disposed disposes the handle instead.
     */
    public static boolean replace(DisposableRef ref, TaskHandle handle) {
        synchronized (ref) {
            if (!ref.disposed) {
                ref.handle = handle;
                return true;
            }
        }
        // Disposed outside the lock. False tells the caller the handle was not kept.
        handle.dispose();
        return false;
    }
}

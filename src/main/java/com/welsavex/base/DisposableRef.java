package com.welsavex.base;

/**
 * Holds the handle of a task, so that the task can be disposed through it.
 */
public final class DisposableRef {
    public TaskHandle handle;
    public boolean disposed;

    public final void dispose() {
        TaskHandle current;
        synchronized (this) {
            this.disposed = true;
            current = this.handle;
        }
        // disposed is set even when no handle has been stored yet.
        if (current != null) {
            current.dispose();
        }
    }
}

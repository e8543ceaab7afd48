package com.welsavex.base;

/**
 * A scheduled task; once disposed, it no longer runs.
 */
public final class TaskHandle implements Runnable {
    private final Runnable task;
    public volatile boolean disposed;

    public TaskHandle(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // A dispose after run has begun does not stop it; it only skips later runs.
        if (!this.disposed) {
            this.task.run();
        }
    }

    public final void dispose() {
        this.disposed = true;
    }
}

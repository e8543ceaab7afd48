/*
 * Wraps each task in a TaskHandle and queues it on the executor when one is given, or else on the
 * Handler, so callers can cancel a task by disposing its handle.
 */
package com.welsavex.base;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a Handler's thread, or on a background executor.
 */
public final class TaskScheduler {
    private final Handler handler;
    private final ScheduledExecutorService executor;

    public TaskScheduler(Handler handler, ScheduledExecutorService executor) {
        this.handler = handler;
        this.executor = executor;
    }

    public final TaskHandle schedule(Runnable task) {
        return schedule(task, 0, TimeUnit.MILLISECONDS);
    }

    public final TaskHandle schedule(Runnable task, long delay, TimeUnit unit) {
        TaskHandle handle = new TaskHandle(task);
        // The executor wins when both are set; with neither set, the handler call throws a
        // NullPointerException.
        if (this.executor != null) {
            this.executor.schedule(handle, delay, unit);
        } else {
            this.handler.postDelayed(handle, unit.toMillis(delay));
        }
        return handle;
    }
}

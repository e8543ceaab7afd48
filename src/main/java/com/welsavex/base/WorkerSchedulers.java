package com.welsavex.base;

import java.util.concurrent.Executors;

public final class WorkerSchedulers {
    /**
     * One background thread, which does not keep the process alive.
     */
    public static final TaskScheduler DEFAULT = new TaskScheduler(null, Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "worker");
        thread.setDaemon(true);
        return thread;
    }));
}

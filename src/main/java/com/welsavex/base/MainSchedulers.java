/*
 * Scheduler that posts to the main thread's Handler, with no executor.
 */
package com.welsavex.base;

public final class MainSchedulers {
    public static final TaskScheduler MAIN = new TaskScheduler(MainHandler.HANDLER, null);
}

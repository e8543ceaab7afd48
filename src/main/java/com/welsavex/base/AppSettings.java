package com.welsavex.base;

/**
 * The app's settings, loaded on a worker thread at startup.
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    /**
     * Volatile: written on the worker thread, read elsewhere without a lock.
     */
    public volatile Object value;
}

package com.welsavex.base;

/**
 * The flag is volatile so other threads see the main thread's write.
 */
public final class AppFlags {
    /**
     * Set once the app has finished its main-thread setup.
     */
    public static volatile boolean enabled;
}

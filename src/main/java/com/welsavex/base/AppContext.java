package com.welsavex.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context from startup on, for code that has no context of its own.
 */
public final class AppContext {
    /**
     * Null until init runs; getContext returns whatever the last init stored.
     */
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }
}

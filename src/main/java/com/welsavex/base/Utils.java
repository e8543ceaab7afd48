/*
 * Static helpers: one process-wide registry made lazily, and three checks that throw with fixed
 * messages for null or uninitialized values.
 */
package com.welsavex.base;

import android.content.Context;

public final class Utils {
    private static ComponentRegistry registry;

    /**
     * The app's one registry, made on first use.
     */
    public static synchronized ComponentRegistry findRegistry(Context context) {
        // This runs under the class lock, so threads racing on first use still share one registry;
        // the context is never read.
        if (registry == null) {
            registry = new ComponentRegistry();
        }
        return registry;
    }

    /**
     * Always throws, so the caller's following code never runs.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValueNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}

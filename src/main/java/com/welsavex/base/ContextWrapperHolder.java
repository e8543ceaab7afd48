/*
 * Bundles several small callbacks into one class switched on kind. The kind constructor serves the
 * error, mapping and completion callbacks. The context constructor serves call, which returns that
 * context's default shared preferences. Kinds that match no case do nothing in accept and run, but
 * throw from apply.
 */
package com.welsavex.base;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Small functions picked by kind: 0 is the default error holder, 4 the error hook, 5 maps a
 * result, 6 runs when the work is done. Made with a context, it gives that context's settings.
 */
public final class ContextWrapperHolder implements Callable<Object>, Consumer<Object>, Function<Object, Object>, Runnable {
    private final int kind;
    private final Context context;

    public ContextWrapperHolder(int kind) {
        this.kind = kind;
        this.context = null;
    }

    public ContextWrapperHolder(Context context) {
        // -1 matches no case below, so for a context holder accept and run do nothing and apply
        // throws.
        this.kind = -1;
        this.context = context;
    }

    @Override
    public final Object call() {
        // Only the context constructor sets context; holders built by kind pass null here.
        return PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    @Override
    public final void accept(Object error) {
        switch (this.kind) {
            case 0:
                // The cast is unchecked, so kind 0 must only be given Throwables.
                Log.e(Logger.TAG, "Unhandled error", (Throwable) error);
                break;
            case 4:
                Logger.log("error hook", error);
                break;
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 5:
                // Example: 0L gives "tick 0".
                return "tick " + value;
            default:
                throw new IllegalStateException("ContextWrapperHolder " + this.kind + " maps nothing");
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                Logger.log("work done");
                break;
        }
    }
}

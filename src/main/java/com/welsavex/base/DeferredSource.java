/*
 * Calls the holder only when subscribe runs, on the caller's thread, and gives the handler one
 * outcome: the value or the error. Kinds other than 2 give nothing.
 */
package com.welsavex.base;

import java.util.concurrent.Callable;

/**
 * A value made only when subscribed: with kind 2, the holder's value.
 */
public final class DeferredSource {
    private final int kind;
    private final Callable<Object> holder;

    public DeferredSource(int kind, Callable<Object> holder) {
        this.kind = kind;
        this.holder = holder;
    }

    public final void subscribe(ResultHandler handler) {
        switch (this.kind) {
            case 2:
                Object value;
                try {
                    value = this.holder.call();
                } catch (Throwable e) {
                    // VM and linkage errors escape here instead of reaching the handler.
                    ErrorReporter.throwIfFatal(e);
                    handler.onError(e);
                    return;
                }
                // Outside the try, so an exception thrown by onResult is never passed back to
                // onError.
                handler.onResult(value);
                break;
        }
    }
}

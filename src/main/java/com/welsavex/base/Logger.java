package com.welsavex.base;

import android.text.TextUtils;
import android.util.Log;

import java.util.function.Consumer;

/**
 * Writes log lines; with kind 7, it logs each result it is given for its owner.
 */
public final class Logger implements Consumer<Object> {
    public static final String TAG = "Logger";
    private final int kind;
    private final Object owner;

    public Logger(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * One log line of all the arguments.
     */
    public static void log(Object... args) {
        // TextUtils.join writes each argument with toString; a null argument appears as "null".
        Log.d(TAG, TextUtils.join(" ", args));
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 7:
                // For kind 7, owner must be non-null. For example, an owner of class Foo given 5
                // logs "Foo result 5".
                log(this.owner.getClass().getSimpleName(), "result", value);
                break;
        }
    }
}

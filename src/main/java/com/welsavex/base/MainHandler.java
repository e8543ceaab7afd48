/*
 * One Handler on the main looper, made at class load.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}

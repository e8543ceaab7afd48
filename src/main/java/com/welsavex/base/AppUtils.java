package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class AppUtils {
    public static ContextWrapperHolder defaultHolder;

    /**
     * Opens the link in whatever app views it. A context without a task of its own, such as a
     * receiver's, needs newTask.
     */
    public static void openLink(Context context, String url, boolean newTask) {
        // startActivity throws when no installed app handles ACTION_VIEW for this Uri.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Hands an error that no caller can take to the default holder, then to every hook.
     */
    public static void reportError(Throwable error) {
        // defaultHolder must be set before the first error, or this line throws. The holder always
        // sees the error before any hook.
        defaultHolder.accept(error);
        for (Object hook : (ArrayList) Hooks.INSTANCE.items) {
            ((Consumer) hook).accept(error);
        }
    }
}

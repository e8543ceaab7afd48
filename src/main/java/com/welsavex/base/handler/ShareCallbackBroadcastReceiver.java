/*
 * Handles the broadcast that follows a pick in a share chooser: it logs the incoming intent, then
 * reads the chosen app's component from the standard chosen-component extra.
 */
package com.welsavex.base.handler;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.welsavex.base.Logger;

public class ShareCallbackBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.log("ShareCallbackBroadcastReceiver", intent);
        // A null intent, or an intent without the chosen-component extra, ends the method after
        // logging.
        if (intent != null) {
            ComponentName componentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            if (componentName != null) {
                componentName.toShortString();
            }
        }
    }
}

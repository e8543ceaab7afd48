/*
 * Opens the URL carried in a broadcast's URL extra through AppUtils.openLink, with its flag set to
 * true.
 */
package com.welsavex.base.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.welsavex.base.AppUtils;

@Keep
public class AppUpdateTipsBR extends BroadcastReceiver {
    public static final String EXTRA_URL = "URL";

    /**
     * Does nothing when the context or intent is null, or when the URL extra is null or empty.
     */
    private void openAppMarket(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        String stringExtra = intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(stringExtra)) {
            return;
        }
        AppUtils.openLink(context, stringExtra, true);
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        openAppMarket(context, intent);
    }
}

/*
 * Robolectric tests that send explicit broadcasts to two receivers and check their visible
 * effects. An update-tip broadcast with a non-empty "URL" extra must start a view activity for
 * that URL, and one with an empty URL must start nothing. A share callback broadcast carrying the
 * chosen component must write a line under the "Logger" log tag.
 */
package com.welsavex.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.welsavex.base.handler.ShareCallbackBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    /**
     * Robolectric's application serves as the sender of the broadcasts, and its shadow records
     * every activity started from it.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void updateTipOpensTheUrlAsNewTaskAndNothingWithoutOne() {
        app.sendBroadcast(new Intent(app, AppUpdateTipsBR.class).putExtra("URL", "market://details?id=app"));
        app.sendBroadcast(new Intent(app, AppUpdateTipsBR.class).putExtra("URL", ""));
        // Broadcasts are queued on the paused main looper, so idling it is what runs both
        // receivers before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=app", started.getDataString());
        // A receiver has no activity context, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // With the first started activity taken, the queue must be empty, which shows the
        // empty-URL broadcast started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareResultIsLogged() {
        app.sendBroadcast(new Intent(app, ShareCallbackBroadcastReceiver.class)
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.share", "com.share.Target")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Logger").stream().anyMatch(item -> item.msg.startsWith("ShareCallbackBroadcastReceiver Intent")));
    }
}

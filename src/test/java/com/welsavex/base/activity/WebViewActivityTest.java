/*
 * Robolectric tests of WebViewActivity, built from an intent carrying URL, PAGE_NAME and TITLE.
 * One test checks that its WebFragment loads and labels the page, and that back walks the
 * WebView's history before finishing. The other checks that dialogs queued while the activity is
 * paused are shown on resume, in queue order.
 */
package com.welsavex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welsavex.base.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    static final String URL = "https://localhost/help";

    static ActivityController<WebViewActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("URL", URL).putExtra("PAGE_NAME", "help page").putExtra("TITLE", "Help");
        // setup runs the activity through create, start and resume, so the fragment exists when
        // the test reads it.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    @Test
    public void showsThePageAndGoesBackBeforeClosing() {
        WebViewActivity activity = open().get();
        WebFragment fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentByTag("WebViewFragment");
        assertSame(fragment, activity.getCurrentFragment());
        assertEquals(URL, shadowOf(fragment.webView).getLastLoadedUrl());
        assertEquals("Help", activity.getSupportActionBar().getTitle());
        assertEquals(URL, activity.getSupportActionBar().getSubtitle());
        // The page name is expected in the log under Logger's tag, where WebFragment writes it.
        assertTrue(ShadowLog.getLogsForTag("Logger").stream().anyMatch(item -> item.msg.contains("help page")));
        assertTrue(activity.onKeyUp(82, null));
        shadowOf(fragment.webView).pushEntryToHistory(URL);
        shadowOf(fragment.webView).pushEntryToHistory(URL + "/more");
        // The first back press is expected to call goBack once and leave the activity open; the
        // next one is expected to finish it.
        activity.onBackPressed();
        assertEquals(1, shadowOf(fragment.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void queuedDialogsShowOnResumeInOrder() {
        // Paused, so the dialogs are queued while the activity is not resumed.
        ActivityController<WebViewActivity> controller = open().pause();
        DialogFragment first = new DialogFragment();
        DialogFragment second = new DialogFragment();
        controller.get().pendingActions.add(Pair.create(first, "first"));
        controller.get().pendingActions.add(Pair.create(second, "second"));
        controller.resume();
        // Runs posted main-looper work, so any fragment transactions posted during resume complete
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        assertTrue(controller.get().pendingActions.isEmpty());
        assertSame(first, manager.findFragmentByTag("first"));
        // Fragment list order shows that the first queued dialog was added before the second.
        assertTrue(manager.getFragments().indexOf(first) < manager.getFragments().indexOf(second));
    }
}

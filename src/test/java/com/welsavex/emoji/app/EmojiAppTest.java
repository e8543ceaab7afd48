/*
 * Robolectric tests for the application's startup. The first test checks that creating the app
 * sets the shared context, loads the default preferences off the main thread, logs that the
 * registry listener is installed, configures AppCenter, adds a ContextWrapperHolder hook and sets
 * the enabled flag. The second test runs one startup task directly with a failing source and
 * checks that the error reaches the hook log.
 */
package com.welsavex.emoji.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;


import com.microsoft.appcenter.AppCenter;
import com.welsavex.base.AppContext;
import com.welsavex.base.AppFlags;
import com.welsavex.base.AppSettings;
import com.welsavex.base.ContextWrapperHolder;
import com.welsavex.base.DeferredSource;
import com.welsavex.base.Hooks;
import com.welsavex.base.ResultHandler;
import com.welsavex.base.SubscribeTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EmojiAppTest {
    /**
     * Matches any "Logger" message containing the text, not only whole messages.
     */
    static boolean logged(String text) {
        return ShadowLog.getLogsForTag("Logger").stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void startLoadsSettingsOnWorkerAndJoinsTheParts() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest, so this checks that
        // EmojiApp itself was started.
        assertTrue(app instanceof EmojiApp);
        assertSame(app, AppContext.getContext());
        Object settings = PreferenceManager.getDefaultSharedPreferences(app);
        // Polls up to 200 times at 10 ms, about 2 seconds, until the worker has stored that same
        // preferences instance.
        for (int i = 0; i < 200 && AppSettings.INSTANCE.value != settings; i++) {
            Thread.sleep(10);
        }
        assertSame(settings, AppSettings.INSTANCE.value);
        assertTrue(logged("RegistryListener installed"));
        assertTrue(AppCenter.isConfigured());
        // The hook list is read through a raw ArrayList cast and searched for a
        // ContextWrapperHolder.
        assertTrue(((ArrayList) Hooks.INSTANCE.items).stream().anyMatch(hook -> hook instanceof ContextWrapperHolder));
        assertTrue(AppFlags.enabled);
    }

    @Test
    public void failingStartupValueReachesTheHooks() {
        // run() is called on the test thread, so the failure is handled before the check without
        // any waiting.
        new SubscribeTask(new ResultHandler(14), new DeferredSource(2, () -> {
            throw new IOException("no settings");
        })).run();
        // The logged text carries the exception's toString, class name plus message, which shows
        // the failure itself reached the hooks.
        assertTrue(logged("error hook java.io.IOException: no settings"));
    }
}

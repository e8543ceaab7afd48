/*
 * Sets up app-wide services when the process starts, on the main looper. It adds a listener to the
 * component registry and installs the registry, then starts App Center with Analytics and Crashes.
 * Last, it appends a hook to the shared Hooks list and sets AppFlags.enabled.
 */
package com.welsavex.emoji.app;

import android.os.Looper;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.welsavex.base.AppFlags;
import com.welsavex.base.Carrier;
import com.welsavex.base.ComponentRegistry;
import com.welsavex.base.ContextWrapperHolder;
import com.welsavex.base.Hooks;
import com.welsavex.base.ListenerSet;
import com.welsavex.base.RegistryInstaller;
import com.welsavex.base.RegistryListener;
import com.welsavex.base.Utils;
import com.welsavex.base.app.BaseApp;

import java.util.ArrayList;

public final class EmojiApp extends BaseApp {
    @Override
    public final void onCreate() {
        super.onCreate();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ComponentRegistry registry = Utils.findRegistry(this);
            if (registry != null) {
                RegistryListener listener = new RegistryListener();
                // The registry's listener set is created on first use, so the add below never runs
                // on a null set.
                if (registry.listeners == null) {
                    registry.listeners = new ListenerSet(0);
                }
                registry.listeners.add(listener);
                RegistryInstaller.install(registry);
            }
            Class[] services = {Analytics.class, Crashes.class};
            AppCenter starter = AppCenter.getInstance();
            // start runs while holding the AppCenter instance's monitor, so it does not interleave
            // with other code that synchronizes on that instance.
            synchronized (starter) {
                starter.start(this, services);
            }
            Carrier hooks = Hooks.INSTANCE;
            ContextWrapperHolder hook = new ContextWrapperHolder(4);
            ((ArrayList) hooks.items).add(hook);
            AppFlags.enabled = true;
        }
    }
}

/*
 * Prepares the application at startup. It registers the app with AppContext, resets the resource
 * configuration to defaults, installs a default context holder and schedules background startup
 * work on the default worker scheduler.
 */
package com.welsavex.base.app;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.Keep;

import com.welsavex.base.AppContext;
import com.welsavex.base.AppUtils;
import com.welsavex.base.ContextWrapperHolder;
import com.welsavex.base.DeferredSource;
import com.welsavex.base.ErrorReporter;
import com.welsavex.base.DisposableRef;
import com.welsavex.base.Disposables;
import com.welsavex.base.ResultHandler;
import com.welsavex.base.SubscribeTask;
import com.welsavex.base.TaskHandle;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.WorkerSchedulers;

import java.util.Objects;

public class BaseApp extends Application {
    public static final int DEFAULT_FLAG = 0;

    @Keep
    public int mzNightModeUseOf() {
        return 2;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // Replaces the resources' configuration with a default one while keeping the current
        // display metrics.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        AppUtils.defaultHolder = new ContextWrapperHolder(0);
        ContextWrapperHolder holder = new ContextWrapperHolder(this);
        DeferredSource source = new DeferredSource(2, holder);
        TaskScheduler scheduler = WorkerSchedulers.DEFAULT;
        Objects.requireNonNull(scheduler, "scheduler is null");
        ResultHandler handler = new ResultHandler(14);
        // Schedule the startup work in the background
        try {
            // The task pairs the result handler with the deferred source. The handle the scheduler
            // returns is passed, together with the task's slot, to Disposables.replace.
            SubscribeTask task = new SubscribeTask(handler, source);
            TaskHandle handle = scheduler.schedule(task);
            DisposableRef slot = task.slot;
            Disposables.replace(slot, handle);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            AppUtils.reportError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }
}

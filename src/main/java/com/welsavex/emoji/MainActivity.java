/*
 * Builds the main screen: an edge-to-edge window, the activity_main layout bound into an
 * ObjectGroup of root, bottom navigation bar and ViewPager2, and a pager whose page follows the
 * selected menu item instead of swipes. onCreate must run first, since onNavigationItemSelected
 * and onDestroy read the binding it sets. On resumes after the first, onResume builds a source
 * chain on the main scheduler. It links that chain to this activity's lifecycle at ON_PAUSE,
 * observes it on the main scheduler and starts it as a task on the default worker scheduler.
 */
package com.welsavex.emoji;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.welsavex.base.AppState;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.Carrier;
import com.welsavex.base.ContextWrapperHolder;
import com.welsavex.base.DisposableRef;
import com.welsavex.base.Disposables;
import com.welsavex.base.ErrorReporter;
import com.welsavex.base.LifecycleSource;
import com.welsavex.base.Logger;
import com.welsavex.base.MainPagerAdapter;
import com.welsavex.base.MainSchedulers;
import com.welsavex.base.MappedSource;
import com.welsavex.base.ObjectGroup;
import com.welsavex.base.ObserveOnSource;
import com.welsavex.base.PageCallback;
import com.welsavex.base.ResultObserver;
import com.welsavex.base.ScheduledTask;
import com.welsavex.base.SchedulerSource;
import com.welsavex.base.SourceWrapper;
import com.welsavex.base.TakeUntilSource;
import com.welsavex.base.TaskHandle;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.Utils;
import com.welsavex.base.WorkerSchedulers;
import com.welsavex.emoji.fancyfont.fashiontext.kaomoji.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MainActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener {
    public ObjectGroup binding;
    /**
     * The same callback instance is registered in onCreate and unregistered in onDestroy, so it
     * must stay this final field.
     */
    public final PageCallback pageChangeCallback = new PageCallback(2, this);

    @Override
    public final void onCreate(Bundle bundle) {
        // Passing false lets the content draw behind the system bars, so views must handle window
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id tracks which lookup is running, so the failure message names the missing view: if
        // nav_view is absent it stays nav_view, and if nav_view is found but pager is absent it
        // has become pager.
        int id = R.id.nav_view;
        BottomNavigationView navView = (BottomNavigationView) ErrorReporter.findChildViewById(view, R.id.nav_view);
        if (navView != null) {
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ErrorReporter.findChildViewById(view, R.id.pager);
            if (pager != null) {
                // The layout's root must be a ConstraintLayout or this cast throws
                // ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                // The later casts rely on this order: second holds the navigation bar and third
                // holds the pager.
                this.binding = new ObjectGroup(layout, navView, pager, 1);
                setContentView(layout);
                ObjectGroup binding1 = this.binding;
                if (binding1 == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                ((ViewPager2) binding1.third).registerOnPageChangeCallback(this.pageChangeCallback);
                ObjectGroup binding2 = this.binding;
                if (binding2 == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                ((ViewPager2) binding2.third).setAdapter(new MainPagerAdapter(this));
                ObjectGroup binding3 = this.binding;
                if (binding3 == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                ((ViewPager2) binding3.third).setUserInputEnabled(false);
                ObjectGroup binding4 = this.binding;
                if (binding4 == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                ((BottomNavigationView) binding4.second).setOnItemSelectedListener(this);
                return;
            }
        }
        // Reached when either lookup returns null; getResourceName yields the full
        // "package:id/name" form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the page of the chosen menu item: each item's order is its page's position.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ((ViewPager2) this.binding.third).setCurrentItem(item.getOrder(), false);
        // Returning true marks the tapped item as selected in the bar.
        return true;
    }

    @Override
    public final void onDestroy() {
        // The callback is removed before super.onDestroy runs; when the binding was never set,
        // Utils.throwUninitialized throws and super.onDestroy is skipped.
        ObjectGroup current = this.binding;
        if (current != null) {
            ((ViewPager2) current.third).unregisterOnPageChangeCallback(this.pageChangeCallback);
            super.onDestroy();
        } else {
            Utils.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag has three states: null means no resume yet, FALSE skips the work and TRUE runs
        // it.
        Boolean resumedBefore = AppState.resumedBefore;
        // The first resume only records that it happened.
        if (resumedBefore == null) {
            AppState.resumedBefore = Boolean.TRUE;
            return;
        }
        if (!resumedBefore) {
            return;
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler mainScheduler = MainSchedulers.MAIN;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Objects.requireNonNull(unit, "unit is null");
        // The chain begins as a source on the main scheduler, is mapped by one
        // ContextWrapperHolder, and is grouped with the value 24 and a second ContextWrapperHolder
        // as the pending work.
        SchedulerSource source = new SchedulerSource(mainScheduler);
        ContextWrapperHolder mapper = new ContextWrapperHolder(5);
        MappedSource mapped = new MappedSource(source, mapper);
        ContextWrapperHolder finisher = new ContextWrapperHolder(6);
        ObjectGroup pending = new ObjectGroup(mapped, 24, finisher);
        TaskScheduler workerScheduler = WorkerSchedulers.DEFAULT;
        Objects.requireNonNull(workerScheduler, "scheduler is null");
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Pairs this activity's Lifecycle with ON_PAUSE and wraps it as the first source given to
        // TakeUntilSource, together with a Logger bound to this activity.
        Lifecycle.Event event = Lifecycle.Event.ON_PAUSE;
        Lifecycle lifecycle = getLifecycle();
        Carrier eventFilter = new Carrier(5, event);
        ObjectGroup lifecycleBinding = new ObjectGroup(lifecycle, eventFilter);
        LifecycleSource lifecycleSource = new LifecycleSource(lifecycleBinding);
        SourceWrapper untilSignal = new SourceWrapper(0, lifecycleSource);
        Logger onResult = new Logger(7, this);
        try {
            TakeUntilSource takeUntil = new TakeUntilSource(untilSignal, onResult);
            // Subscribing the observer runs the chain from TakeUntilSource, observed on the main
            // scheduler, before the work is scheduled.
            ObserveOnSource observed = new ObserveOnSource(takeUntil, mainScheduler);
            ResultObserver observer = new ResultObserver(observed);
            observed.subscribe(observer);
            DisposableRef disposable = observer.disposable;
            // The worker task's handle goes into the observer's disposable reference, so disposing
            // the observer reaches the scheduled task.
            TaskHandle task = workerScheduler.schedule(new ScheduledTask(observer, pending, 14, false));
            Disposables.replace(disposable, task);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            NullPointerException e = new NullPointerException("subscribeActual failed");
            e.initCause(t);
            throw e;
        }
    }
}

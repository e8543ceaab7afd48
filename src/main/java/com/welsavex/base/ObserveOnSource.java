/*
 * Moves each value onto the scheduler's thread before the TakeUntilSource sees it; subscribe only
 * wires the take-until signal to the upstream observer's task.
 */
package com.welsavex.base;

import java.util.function.Consumer;

/**
 * Hands each value on to the downstream on the scheduler's thread.
 */
public final class ObserveOnSource implements Consumer<Object> {
    private final TakeUntilSource downstream;
    private final TaskScheduler scheduler;

    public ObserveOnSource(TakeUntilSource downstream, TaskScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    public final void subscribe(ResultObserver upstream) {
        this.downstream.subscribe(upstream);
    }

    @Override
    public final void accept(Object value) {
        // Each value becomes its own scheduled task, so values arrive in the order of the
        // scheduler's queue.
        this.scheduler.schedule(() -> this.downstream.accept(value));
    }
}

package com.welsavex.base;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * A timer on a scheduler: after the delay it gives 0 there.
 */
public final class SchedulerSource {
    private final TaskScheduler scheduler;

    public SchedulerSource(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final void subscribe(Consumer<Object> downstream, long delay, TimeUnit unit) {
        // Always gives 0L, a boxed Long, on the scheduler's thread. The value only marks the time.
        this.scheduler.schedule(() -> downstream.accept(0L), delay, unit);
    }
}

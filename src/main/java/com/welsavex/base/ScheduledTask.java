package com.welsavex.base;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Work run on a scheduler. With kind 14, pending holds a source, a delay in milliseconds and a
 * finisher: the source's value goes to the observer after the delay, then the finisher runs.
 */
public final class ScheduledTask implements Runnable {
    private final Consumer<Object> observer;
    private final ObjectGroup pending;
    private final int kind;

    public ScheduledTask(Consumer<Object> observer, ObjectGroup pending, int kind, boolean unused) {
        this.observer = observer;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                ((MappedSource) this.pending.first).subscribe(value -> {
                    this.observer.accept(value);
                    ((Runnable) this.pending.third).run();
                }, (Integer) this.pending.second, TimeUnit.MILLISECONDS);
                break;
        }
    }
}

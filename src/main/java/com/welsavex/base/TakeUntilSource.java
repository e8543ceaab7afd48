package com.welsavex.base;

import java.util.function.Consumer;

/**
 * Hands values to the consumer until the signal comes; then it disposes the upstream work and
 * hands on nothing more.
 */
public final class TakeUntilSource implements Consumer<Object> {
    private final SourceWrapper until;
    private final Consumer<Object> consumer;
    private boolean done;

    public TakeUntilSource(SourceWrapper until, Consumer<Object> consumer) {
        this.until = until;
        this.consumer = consumer;
    }

    public final void subscribe(ResultObserver upstream) {
        this.until.subscribe(() -> {
            // done is set before disposing, so a value whose task was already queued is still
            // dropped.
            this.done = true;
            upstream.disposable.dispose();
        });
    }

    @Override
    public final void accept(Object value) {
        if (!this.done) {
            this.consumer.accept(value);
        }
    }
}

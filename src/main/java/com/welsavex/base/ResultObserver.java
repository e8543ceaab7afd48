package com.welsavex.base;

import java.util.function.Consumer;

/**
 * Takes the work's values for the downstream; disposable holds the work's task.
 */
public final class ResultObserver implements Consumer<Object> {
    /**
     * Made with the observer, so a dispose can arrive before any task handle is set.
     */
    public final DisposableRef disposable = new DisposableRef();
    private final ObserveOnSource downstream;

    public ResultObserver(ObserveOnSource downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void accept(Object value) {
        this.downstream.accept(value);
    }
}

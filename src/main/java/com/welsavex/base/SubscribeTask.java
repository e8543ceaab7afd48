package com.welsavex.base;

/**
 * Subscribes the handler to the source where it runs; slot holds the handle of that run.
 */
public final class SubscribeTask implements Runnable {
    public final DisposableRef slot = new DisposableRef();
    private final ResultHandler handler;
    private final DeferredSource source;

    public SubscribeTask(ResultHandler handler, DeferredSource source) {
        this.handler = handler;
        this.source = source;
    }

    @Override
    public final void run() {
        // The holder is called on whichever thread runs this task.
        this.source.subscribe(this.handler);
    }
}

package com.welsavex.base;

/**
 * With kind 0, turns the source's value into a bare signal.
 */
public final class SourceWrapper {
    private final int kind;
    private final LifecycleSource source;

    public SourceWrapper(int kind, LifecycleSource source) {
        this.kind = kind;
        this.source = source;
    }

    public final void subscribe(Runnable signal) {
        switch (this.kind) {
            case 0:
                // The value is dropped. Other kinds subscribe to nothing and never signal.
                this.source.subscribe(value -> signal.run());
                break;
        }
    }
}

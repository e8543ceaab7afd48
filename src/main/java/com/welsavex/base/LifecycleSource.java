/*
 * Turns a Lifecycle into a one-shot source. subscribe adds an observer that removes itself on the
 * first event the filter accepts and hands that event on, so the downstream is called at most
 * once.
 */
package com.welsavex.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Gives the first event of a Lifecycle (binding's first) that its filter (binding's second) takes.
 */
public final class LifecycleSource {
    private final ObjectGroup binding;

    public LifecycleSource(ObjectGroup binding) {
        this.binding = binding;
    }

    public final void subscribe(Consumer<Object> downstream) {
        Lifecycle lifecycle = (Lifecycle) this.binding.first;
        Predicate<Object> filter = (Predicate<Object>) this.binding.second;
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (filter.test(event)) {
                    // Removed before the downstream runs, so an event dispatched during that call
                    // cannot fire it again.
                    lifecycle.removeObserver(this);
                    downstream.accept(event);
                }
            }
        });
    }
}

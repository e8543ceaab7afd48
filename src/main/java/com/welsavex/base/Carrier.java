package com.welsavex.base;

import java.util.function.Predicate;

/**
 * Carries one value: the error hooks' list, or with kind 5 the lifecycle event that test waits for.
 */
public final class Carrier implements Predicate<Object> {
    private final int kind;
    public final Object items;

    public Carrier(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final boolean test(Object value) {
        // Only kind 5 is a filter. It matches by identity, so the value must be the very object
        // stored in items.
        switch (this.kind) {
            case 5:
                return this.items == value;
            default:
                throw new IllegalStateException("Carrier " + this.kind + " tests nothing");
        }
    }
}

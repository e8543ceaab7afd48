/*
 * Applies the mapper to each value the timer source gives, on that source's thread, before the
 * downstream sees it; delay and unit pass straight through to the source.
 */
package com.welsavex.base;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Gives the source's values passed through the mapper.
 */
public final class MappedSource {
    private final SchedulerSource source;
    private final Function<Object, Object> mapper;

    public MappedSource(SchedulerSource source, Function<Object, Object> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public final void subscribe(Consumer<Object> downstream, long delay, TimeUnit unit) {
        this.source.subscribe(value -> downstream.accept(this.mapper.apply(value)), delay, unit);
    }
}

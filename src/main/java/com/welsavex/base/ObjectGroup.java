package com.welsavex.base;

/**
 * Two or three values kept together: a screen's views, or the parts of a piece of work.
 */
public final class ObjectGroup {
    public final Object first;
    public final Object second;
    public final Object third;

    public ObjectGroup(Object first, Object second) {
        // With two values, third is null.
        this(first, second, null);
    }

    public ObjectGroup(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The int only tells the overloads apart and is ignored.
     */
    public ObjectGroup(Object root, Object second, Object third, int unused) {
        this(root, second, third);
    }
}

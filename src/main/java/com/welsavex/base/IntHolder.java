/*
 * One mutable int shared through a static field, with no synchronization.
 */
package com.welsavex.base;

public final class IntHolder {
    public static int value;
}

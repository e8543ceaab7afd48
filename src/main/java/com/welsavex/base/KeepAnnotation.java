package com.welsavex.base;

/**
 * Marks classes and members that are looked up by name, so they keep their names.
 */
public @interface KeepAnnotation {
}

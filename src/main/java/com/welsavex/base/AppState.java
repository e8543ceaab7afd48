package com.welsavex.base;

/**
 * A boxed Boolean, so null is a third state beside true and false.
 */
public final class AppState {
    /**
     * Null until the main screen first resumes.
     */
    public static Boolean resumedBefore;
}

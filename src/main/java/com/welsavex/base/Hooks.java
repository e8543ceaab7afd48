package com.welsavex.base;

import java.util.ArrayList;

/**
 * The error hooks: each item is a Consumer that AppUtils.reportError hands every error to.
 */
public final class Hooks {
    /**
     * With kind 0, test throws, so this Carrier only holds the list.
     */
    public static final Carrier INSTANCE = new Carrier(0, new ArrayList());
}

package com.welsavex.base;

/**
 * Parcelled by ordinal: new types go at the end.
 */
public enum CouponType {
    LINK,
    /**
     * Reordering or removing constants changes what stored ordinals read back as.
     */
    PASSWORD
}

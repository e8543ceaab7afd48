/*
 * Holds a configuration of coupons, an app list, palette settings, three flags and an update time;
 * toString prints every field.
 */
package com.welsavex.base.coupon;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Ab {
    public List<App> appList;
    public List<Coupon> couponList;
    public boolean disabledQuotes;
    public boolean enabled;
    public boolean isPriorityShow;
    public PaletteConfig paletteConfig;
    public long updatedTime;

    @Override
    public String toString() {
        return "Ab{couponList=" + couponList + ", appList=" + appList + ", paletteConfig=" + paletteConfig +
                ", enabled=" + enabled + ", isPriorityShow=" + isPriorityShow + ", updatedTime=" + updatedTime +
                ", disabledQuotes=" + disabledQuotes + '}';
    }
}

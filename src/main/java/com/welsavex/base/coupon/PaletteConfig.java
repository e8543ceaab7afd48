/*
 * Holds a palette feature's enabled flag and URL; toString prints both.
 */
package com.welsavex.base.coupon;

import androidx.annotation.Keep;

@Keep
public class PaletteConfig {
    public boolean enabled;
    public String url;

    @Override
    public String toString() {
        return "PaletteConfig{enabled=" + this.enabled + ", url='" + this.url + '\'' + '}';
    }
}

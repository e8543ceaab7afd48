/*
 * Describes one app entry with an id, name, icon URL, link URL, package name and enabled flag;
 * toString prints all six fields.
 */
package com.welsavex.base.coupon;

import androidx.annotation.Keep;

@Keep
public class App {
    public boolean enabled;
    public String iconUrl;
    public int id;
    public String name;
    public String packageName;
    public String url;

    @Override
    public String toString() {
        return "App{id=" + this.id + ", name='" + this.name + '\'' +
                ", iconUrl='" + this.iconUrl + '\'' + ", url='" + this.url + '\'' +
                ", packageName='" + this.packageName + '\'' + ", enabled=" + this.enabled + '}';
    }
}

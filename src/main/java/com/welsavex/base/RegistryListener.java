/*
 * Listener that only logs each registry it is told about.
 */
package com.welsavex.base;

public final class RegistryListener {
    public final void onInstalled(ComponentRegistry registry) {
        Logger.log("RegistryListener", "installed", registry);
    }
}

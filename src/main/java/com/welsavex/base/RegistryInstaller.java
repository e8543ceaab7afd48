package com.welsavex.base;

public final class RegistryInstaller {
    /**
     * Calls each of the registry's listeners once with it.
     */
    public static void install(ComponentRegistry registry) {
        // Adding a listener during this loop throws ConcurrentModificationException.
        for (RegistryListener listener : registry.listeners) {
            listener.onInstalled(registry);
        }
    }
}

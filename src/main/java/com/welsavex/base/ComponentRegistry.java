package com.welsavex.base;

/**
 * The app's one registry of components; its listeners are called when it is installed.
 */
public final class ComponentRegistry {
    /**
     * Null until set. RegistryInstaller.install iterates it, so it must be set before installing.
     */
    public ListenerSet listeners;
}

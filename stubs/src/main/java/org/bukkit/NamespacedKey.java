// Stand-in for the Minecraft server's API: a key under a plugin's namespace.
package org.bukkit;

import java.util.Locale;
import java.util.Objects;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {

    private static int numbered;

    private final String namespace;
    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        this(plugin.getName().toLowerCase(Locale.ROOT), key);
    }

    private NamespacedKey(String namespace, String key) {
        this.namespace = namespace;
        // Bukkit throws on invalid key characters; this stub never checks.
        this.key = key.toLowerCase(Locale.ROOT);
    }

    /**
     * A key of the server's own for a recipe made without one, numbered in the order they are made.
     */
    public static NamespacedKey numbered() {
        return new NamespacedKey("server", "recipe" + ++numbered);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamespacedKey that && namespace.equals(that.namespace) && key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, key);
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}

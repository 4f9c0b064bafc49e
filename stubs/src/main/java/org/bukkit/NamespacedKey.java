// Stand-in for the Minecraft server's API: a key under a plugin's namespace.
package org.bukkit;

import java.util.Locale;
import java.util.UUID;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {

    private final String namespace;
    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        this(plugin.getName().toLowerCase(Locale.ROOT), key);
    }

    private NamespacedKey(String namespace, String key) {
        this.namespace = namespace;
        this.key = key.toLowerCase(Locale.ROOT);
    }

    /**
     * The key the server gives a recipe that was made without one.
     */
    public static NamespacedKey randomKey() {
        return new NamespacedKey("bukkit", UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}

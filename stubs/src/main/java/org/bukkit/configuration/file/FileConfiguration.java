// Stand-in for the Minecraft server's API: a plugin's config.yml, read by dotted paths.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    private final Map<?, ?> root;

    public FileConfiguration(Map<?, ?> root) {
        this.root = root == null ? Map.of() : root;
    }

    /**
     * The number at a path such as "a.b.c", or 0 when there is none.
     */
    public int getInt(String path) {
        // No defaults are consulted here, unlike Bukkit, where a missing path takes the default
        // configuration's value.
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return value instanceof Number number ? number.intValue() : 0;
    }
}

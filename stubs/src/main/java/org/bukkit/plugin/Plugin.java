// Stand-in for the Minecraft server's API: a loaded plugin.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    String getName();

    Server getServer();

    FileConfiguration getConfig();

    void reloadConfig();
}

// Stand-in for the Minecraft server's API: a loaded plugin.
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    String getName();

    Logger getLogger();

    Server getServer();

    FileConfiguration getConfig();

    void reloadConfig();
}

// Stand-in for the Minecraft server's API: loads, enables and disables a plugin as a server does.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {

    private JavaPluginLoader() {
    }

    /**
     * Reads plugin.yml from the class loader, creates its main class with the data folder
     * plugins/NAME, and declares its commands on the server.
     */
    public static JavaPlugin loadPlugin(Server server, ClassLoader classLoader, File pluginsFolder)
            throws IOException, ReflectiveOperationException {
        PluginDescriptionFile description;
        try (InputStream in = classLoader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("No plugin.yml found");
            }
            description = new PluginDescriptionFile(new Yaml().load(in));
        }
        JavaPlugin plugin = (JavaPlugin) classLoader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.description = description;
        plugin.dataFolder = new File(pluginsFolder, description.getName());
        plugin.classLoader = classLoader;
        plugin.logger = Logger.getLogger(description.getName());
        description.getCommands().keySet().forEach(name -> server.addCommand(new PluginCommand(name, plugin)));
        return plugin;
    }

    public static void enablePlugin(JavaPlugin plugin) {
        plugin.onEnable();
    }

    public static void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
    }
}

// Stand-in for the Minecraft server's API: what a plugin's plugin.yml says of it.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {

    private final String name;
    private final String version;
    private final String main;
    private final Map<String, Object> commands;

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(Map<String, Object> yaml) {
        // Missing keys become the string "null" here, whereas Bukkit rejects a plugin.yml lacking
        // name, version or main.
        this.name = String.valueOf(yaml.get("name"));
        this.version = String.valueOf(yaml.get("version"));
        this.main = String.valueOf(yaml.get("main"));
        this.commands = yaml.get("commands") instanceof Map ? (Map<String, Object>) yaml.get("commands") : Map.of();
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    public Map<String, Object> getCommands() {
        return commands;
    }
}

// Stand-in for the Minecraft server's API: a command declared in a plugin's plugin.yml.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

    private final Plugin plugin;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin plugin) {
        super(name);
        this.plugin = plugin;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Hands the command to its executor; with none set it is not handled.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Bukkit falls back to the owning plugin; here it returns false.
        return executor != null && executor.onCommand(sender, this, label, args);
    }
}

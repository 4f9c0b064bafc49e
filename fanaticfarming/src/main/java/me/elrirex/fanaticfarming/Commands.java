/*
 * Handles the /ff command for players. With no arguments it opens the plugin's main menu. "reload"
 * reloads the config for holders of ff.reload, and the give subcommands hand out custom items to
 * holders of ff.getitems. The constructor registers the instance as the command's executor, and
 * the menu comes from the Inventories object FanaticFarming keeps in a static field.
 */
package me.elrirex.fanaticfarming;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

@SuppressWarnings("ConstantConditions")
public class Commands implements CommandExecutor {

    private final Plugin plugin;
    /**
     * Read once when the instance is built, so FanaticFarming must create its Inventories before
     * constructing Commands.
     */
    private final Inventories inv = FanaticFarming.getInventories();
    private final Items items = new Items();

    Commands(Plugin plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginCommand("ff").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("ff")) {
            // Console and other non-player senders get no reply; returning true stops Bukkit
            // printing the usage message.
            if (!(sender instanceof Player)) return true;

            Player player = (Player) sender;
            // FanaticFarming menu
            if (args.length == 0) {
                player.openInventory(inv.getInv());
                return true;
            }
            // Reload config
            if (player.hasPermission("ff.reload") && (args[0].equalsIgnoreCase("reload"))) {
                plugin.reloadConfig();
                player.sendMessage(ChatColor.GOLD + "FanaticFarming config has been reloaded!");
                return true;
            }
            // Get Custom Items
            if (player.hasPermission("ff.getitems")) {
                if (args[0].equalsIgnoreCase("givecopperseed")) {
                    player.getInventory().addItem(items.getCopperSeed());
                }
                if (args[0].equalsIgnoreCase("givemysticaltumbleweed")) {
                    player.getInventory().addItem(items.getMysticalTumbleWeed());
                }
                if (args[0].equalsIgnoreCase("givemammothtrunk")) {
                    player.getInventory().addItem(items.getMammothTrunk());
                }
                if (args[0].equalsIgnoreCase("givemammothtusk")) {
                    player.getInventory().addItem(items.getMammothTusk());
                }
            }

        }
        return true;
    }
}

/*
 * Plugin entry point: onEnable stores the instance in a static field, builds and registers the
 * custom recipes, prepares the cooldown map, registers listeners and permissions, runs the
 * inventory setup calls, writes the default config and asks the Spigot update service for the
 * latest version. onDisable unregisters the recipes through the same CraftingRecipes object.
 * onCommand serves the ff command to players: no arguments opens a menu, reload rereads the
 * config, and the give subcommands hand out custom materials.
 */
package me.elrirex.FanaticFarming;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import me.elrirex.FanaticFarming.events.FarmingEvents;
import me.elrirex.FanaticFarming.events.InventoryEvents;
import me.elrirex.fanaticfarming.events.ItemEvents;
import me.elrirex.fanaticfarming.events.MobEvents;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Consumer;

@SuppressWarnings("InnerClassMayBeStatic")
public class Main extends JavaPlugin {

    /**
     * Null until onEnable assigns it, and CraftingRecipes reads it while initializing its fields,
     * so that assignment must come first.
     */
    private static Plugin plugin;
    /**
     * Used by the give subcommands; each getter call builds a fresh stack.
     */
    private final Items items = new Items();
    /**
     * Kept from onEnable so onDisable removes by the keys of exactly the recipes that were added.
     */
    private CraftingRecipes crafting;

    public static Plugin getPlugin() {
        return plugin;
    }



    private void registerEvents() {
        getServer().getPluginManager().registerEvents(new InventoryEvents(), this);
        getServer().getPluginManager().registerEvents(new FarmingEvents(), this);
        getServer().getPluginManager().registerEvents(new MobEvents(this), this);
        getServer().getPluginManager().registerEvents(new ItemEvents(this), this);
    }

    private void createInventorys() {
        inventoryClass.makeMain();
        inventoryClass.makeTools();
        inventoryClass.makeMaterials();
        inventoryClass.makeFoods();
        inventoryClass.makeGear();
        inventoryClass.makeArmor();
    }

    private void registerPermissions() {
        getServer().getPluginManager().addPermission(new Permission("ff.getitems"));
        getServer().getPluginManager().addPermission(new Permission("ff.reload"));
    }


    //UPDATE METHODS
    private void getLatestVersion(Consumer<String> consumer) {
        // Runs on the calling thread, so onEnable waits for this request; the stream and scanner
        // are closed on exit.
        try (InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + 85563).openStream();
             Scanner scanner = new Scanner(inputStream)) {
            // An empty reply leaves the consumer uncalled, so nothing is logged.
            if (scanner.hasNext()) {
                consumer.accept(scanner.next());
            }
        } catch (IOException exception) {
            getLogger().severe("Cannot check for updates! Report any issues in the Discord server.");
        }
    }


    @Override
    public void onEnable() {
        //we make our plugin instance
        plugin = this;

        //we create all the recipes for our custom items
        crafting = new CraftingRecipes();
        // Recipes are added on every enable; onDisable removes them again so a reload does not
        // add duplicates.
        crafting.createRecipes();

        //we initialize cooldowns
        Cooldowns.setupCooldown();

        //we register all of the necessary events and permissions
        registerEvents();
        registerPermissions();

        createInventorys();

        //we create a config file
        saveDefaultConfig();


        //we call the updater to check if any updates are available
        getLatestVersion(version -> {
            // Compares the plugin.yml version with the reply text, ignoring case: 1.2 against 1.2
            // logs no update, while any other text, older or newer, logs the warning.
            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
                getLogger().info("No new updates found! This is the latest release of FanaticFarming.");
            } else {
                getLogger().warning("A new update is available! Please update to " + version);
            }
        });
    }




    @Override
    public void onDisable() {
        // Removes only the recipes added here.
        crafting.removeRecipes();
    }




    //HANDLES ALL COMMANDS IN THE PLUGIN
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Only the ff label is handled; every path returns true, so the server never prints a
        // usage message for this command.
        if (label.equalsIgnoreCase("ff")) {

            //make sure ONLY players can run this command
            if (!(sender instanceof Player)) {
                // Console and command-block senders get no reply.
                return true;
            }

            Player player = (Player) sender;

            if (args.length == 0) {
                player.openInventory(
                        inventoryClass.getInv());
                return true;
            }

            //reload command
            if (player.hasPermission("ff.reload") && args[0].equalsIgnoreCase("reload")) {
                // Rereads the config file from disk into memory.
                reloadConfig();
                player.sendMessage("§6FanaticFarming config has been reloaded!");
                return true;
            }


            // Subcommand names match ignoring case; an unknown name, or reload from someone
            // without ff.reload, falls through and gives nothing.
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

/*
 * Main plugin class. onEnable builds the shared CraftingRecipes, CooldownManager and Inventories
 * into static fields, then registers recipes, menus, event listeners and two permissions. It also
 * saves the default config and checks a web endpoint for a newer release. onDisable removes the
 * recipes and permissions and clears cooldowns. Other classes reach the shared objects through the
 * static getters, which return null until onEnable has run instances.
 */
package me.elrirex.fanaticfarming;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import me.elrirex.fanaticfarming.events.FarmingEvents;
import me.elrirex.fanaticfarming.events.InventoryEvents;
import me.elrirex.fanaticfarming.events.ItemEvents;
import me.elrirex.fanaticfarming.events.MobEvents;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Consumer;

public class FanaticFarming extends JavaPlugin {

    private static CooldownManager cooldown;
    private static CraftingRecipes recipes;
    private static Inventories inv;
    private List<Permission> permissions;

    // Register Events
    private void registerEvents() {
        getServer().getPluginManager().registerEvents(new InventoryEvents(), this);
        getServer().getPluginManager().registerEvents(new FarmingEvents(this), this);
        getServer().getPluginManager().registerEvents(new MobEvents(this), this);
        getServer().getPluginManager().registerEvents(new ItemEvents(this), this);
    }

    // Create custom inventories
    private void createInventories() {
        // Needs inv from instances(), so it must run after that call.
        inv.makeMain();
        inv.makeTools();
        inv.makeMaterials();
        inv.makeFoods();
        inv.makeGear();
        inv.makeArmor();
    }

    private void registerPermissions() {
        this.permissions.add(new Permission("ff.getitems"));
        this.permissions.add(new Permission("ff.reload"));
        this.permissions.forEach(permission ->  getServer().getPluginManager().addPermission(permission));
    }

    /**
     * Runs on the calling thread, so enable waits on the network. The first whitespace-separated
     * token of the reply goes to the consumer; an empty reply or an IOException means the consumer
     * is never called.
     */
    private void getLatestVersion(final Consumer<String> consumer) {
        try (InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + 85563).openStream(); Scanner scanner = new Scanner(inputStream)) {
            if (scanner.hasNext()) {
                consumer.accept(scanner.next());
            }
        } catch (IOException exception) {
            this.getLogger().severe("Cannot check for updates! Report any issues in the Discord server.");
        }
    }

    // Other instances such as Crafting recipes and custom items
    private void instances() {
        recipes = new CraftingRecipes(this);
        permissions = new ArrayList<>();
        cooldown = new CooldownManager();
        // Must come before new Commands, which reads getInventories() when it is built. The
        // Commands object is kept only as the registered command executor.
        inv = new Inventories();
        new Commands(this);
    }

    @Override
    public void onEnable() {
        instances();
        recipes.createRecipes();
        createInventories();
        registerEvents();
        registerPermissions();
        saveDefaultConfig();
        //Check for updates
        this.getLatestVersion(result -> {
            if (this.getDescription().getVersion().equalsIgnoreCase(result)) {
                this.getLogger().info("No new updates found! This is the latest release of FanaticFarming.");
            } else {
                this.getLogger().warning("A new update is available! Please update to " + result);
            }
        });
    }

    @Override
    public void onDisable() {
        // Removes only the recipes createRecipes added.
        recipes.removeRecipes();
        // Removes the same Permission objects registerPermissions added to the list.
        this.permissions.forEach(permission -> getServer().getPluginManager().removePermission(permission));
        cooldown.clearCooldowns();
    }

    public static CraftingRecipes getRecipes() {
        return recipes;
    }

    public static Inventories getInventories() {
        return inv;
    }

    public static CooldownManager getCooldown() {
        return cooldown;
    }

}

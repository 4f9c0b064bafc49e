package me.elrirex.fanaticfarming;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plugin from the test classpath and enables it as a server does, beside one player
 * standing in a world.
 */
abstract class PluginTest {

    /**
     * Every chance drop certain, a small Mammoth Hoe radius and a long cooldown.
     */
    static final String CERTAIN = """
            item-drops:
              copper-seed: {chance: 0}
              mammoth-tusk: {chance: 0}
              mystical-tumbleweed: {chance: 0}
              tomatoes: {chance: 0}
              mammoth-trunk: {chance: 0}
            abilities:
              mammoth-hoe: {radius: 2, cooldown: 60}
            """;

    /**
     * There is a fresh plugins folder for each test, so a config written by one test never reaches
     * the next.
     */
    @TempDir
    File pluginsFolder;
    Server server;
    JavaPlugin plugin;
    World world;
    Player player;

    @BeforeEach
    void enable() throws Exception {
        // The newest Server becomes the one that Bukkit.getServer() gives, so it is made before
        // the plugin loads.
        server = new Server();
        plugin = JavaPluginLoader.loadPlugin(server, getClass().getClassLoader(), pluginsFolder);
        JavaPluginLoader.enablePlugin(plugin);
        world = new World();
        player = new Player("Steve", new Location(world, 0, 64, 0));
    }

    @AfterEach
    void disable() {
        JavaPluginLoader.disablePlugin(plugin);
    }

    /**
     * Writes the data folder's config.yml, then has the plugin read it again.
     */
    void config(String yaml) throws IOException {
        // The file is written and then reloaded. Without the reload, the plugin keeps the config
        // it read when enabled.
        Files.writeString(new File(plugin.getDataFolder(), "config.yml").toPath(), yaml);
        plugin.reloadConfig();
    }

    /**
     * The result of the server's recipe with that display name, as crafting it gives.
     */
    ItemStack craft(String name) {
        for (Iterator<Recipe> recipes = server.recipeIterator(); recipes.hasNext(); ) {
            ItemStack result = recipes.next().getResult();
            // The first recipe whose result has this exact display name wins, colour codes
            // included.
            if (name.equals(result.getItemMeta().getDisplayName())) {
                return result;
            }
        }
        throw new AssertionError("no recipe for " + name);
    }

    void hold(ItemStack item) {
        player.getInventory().setItemInMainHand(item);
    }

    <T extends Event> T call(T event) {
        // It returns the same event, so the test reads isCancelled after every listener has run.
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * The display name, or the type of an item without one.
     */
    static String name(ItemStack item) {
        String name = item.getItemMeta().getDisplayName();
        // Plain items fall back to their type name, such as "STICK" in the crafting grid.
        return name != null ? name : item.getType().name();
    }
}

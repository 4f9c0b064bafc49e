/*
 * Checks what enabling the plugin leaves on the server: its recipes, permissions, config file,
 * command executor and default config. It then checks that disabling removes the plugin's recipes
 * and permissions while a recipe the server added itself survives.
 */
package me.elrirex.fanaticfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Iterator;

import org.bukkit.Material;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.Test;

class EnableTest extends PluginTest {

    @Test
    void enableAddsRecipesPermissionsConfigAndCommandAndDisableTakesThemAway() {
        // The iterator is walked only to count its entries; 13 are expected right after enable.
        int recipes = 0;
        for (Iterator<?> it = server.recipeIterator(); it.hasNext(); it.next()) {
            recipes++;
        }
        assertEquals(13, recipes);
        // A recipe of the server's own stays when the plugin is disabled.
        FurnaceRecipe serverOwn = new FurnaceRecipe(new ItemStack(Material.BREAD), Material.WHEAT);
        // Added after enable, so it sits behind the plugin's recipes; after disable it must be
        // both the first and the only recipe left.
        server.addRecipe(serverOwn);
        assertNotNull(server.getPluginManager().getPermission("ff.getitems"));
        assertNotNull(server.getPluginManager().getPermission("ff.reload"));
        assertTrue(new File(pluginsFolder, "FanaticFarming/config.yml").isFile());
        assertInstanceOf(Commands.class, server.getPluginCommand("ff").getExecutor());
        assertEquals(15, plugin.getConfig().getInt("abilities.mammoth-hoe.radius"));

        // Disabled partway through the test so the same server can be inspected for what the
        // plugin took away.
        JavaPluginLoader.disablePlugin(plugin);

        Iterator<Recipe> left = server.recipeIterator();
        assertSame(serverOwn, left.next());
        assertFalse(left.hasNext());
        assertNull(server.getPluginManager().getPermission("ff.getitems"));
        assertNull(server.getPluginManager().getPermission("ff.reload"));
    }
}

/*
 * Walks the plugin's menus by running ff and clicking slots of the top inventory, expecting each
 * click to be cancelled and naming the menu left open. Recipe views are read slot by slot. A
 * crafting grid sits at 12 to 14, 21 to 23 and 30 to 32, with the result at 25 and Back at 19.
 * Cooked items show their input at 10 and their output at 16. Clicks outside the plugin's menus
 * are also covered.
 */
package me.elrirex.fanaticfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MenuTest extends PluginTest {

    /**
     * Runs /ff, clicks each slot of the menu on top in turn and gives the title of the menu open at
     * the end.
     */
    private String open(int... slots) {
        // Each call starts again from the main menu, so each slot path stands on its own.
        server.dispatchCommand(player, "ff");
        for (int slot : slots) {
            assertTrue(click(slot).isCancelled());
        }
        return player.getOpenInventory().getTitle();
    }

    private InventoryClickEvent click(int slot) {
        // The click goes to whatever top inventory is open now, which changes after each click
        // that opens a menu.
        return call(new InventoryClickEvent(player, top(), slot));
    }

    private Inventory top() {
        return player.getOpenInventory().getTopInventory();
    }

    @Test
    void everyIconOpensItsMenuOrRecipeView() {
        assertEquals("§4§lTools", open(1));
        assertEquals("§4Copper Hoe", open(1, 3));
        assertEquals("§bElectric Hoe", open(1, 4));
        assertEquals("§fMammoth Hoe", open(1, 5));
        // Slot 5 of the main menu leads straight to the mammoth hoe recipe, the same view reached
        // through Tools.
        assertEquals("§fMammoth Hoe", open(5));
        assertEquals("§5§lMaterials", open(10));
        assertEquals("§cCopper Ingot", open(10, 3));
        assertEquals("§6§lFoods", open(7));
        assertEquals("§6Scrambled Eggs", open(7, 2));
        assertEquals("§4Chili Pepper", open(7, 3));
        assertEquals("§fProtein Shake", open(7, 4));
        assertEquals("§6Sausage Pizza", open(7, 5));
        assertEquals("§cRaw Sausage Pizza", open(7, 5, 10));
        assertEquals("§cTomatoes", open(7, 6));
        assertEquals("§a§lGear", open(16));
        assertEquals("§b§lArmor", open(16, 3));
        assertEquals("§cCopper Chestplate", open(16, 3, 4));
        // The last click of each of these three paths goes back to the main menu itself, not to
        // the menu before.
        assertEquals("§e§lFanatic Farming", open(16, 3, 4, 19));
        assertEquals("§e§lFanatic Farming", open(7, 6, 15));
        assertEquals("§e§lFanatic Farming", open(7, 2, 13));
    }

    @Test
    void craftingViewIsLaidOutFromTheRecipeShape() {
        // The Copper Hoe's shape is " AA", " B ", " B ": A a copper seed, B a stick.
        open(1, 3);
        String[] grid = new String[9];
        int[] slots = {12, 13, 14, 21, 22, 23, 30, 31, 32};
        // Empty cells become "-" so the grid compares as one string in row order.
        for (int i = 0; i < 9; i++) {
            ItemStack item = top().getItem(slots[i]);
            grid[i] = item == null ? "-" : name(item);
        }
        assertEquals(String.join(",", "-", "§6Copper Seed", "§6Copper Seed", "-", "STICK", "-", "-", "STICK", "-"),
                String.join(",", grid));
        assertEquals("§4Copper Hoe", name(top().getItem(25)));
        assertEquals("§c§lBack", name(top().getItem(19)));
    }

    @Test
    void cookingAndBreakViewsShowWhatGoesInAndWhatComesOut() {
        open(7, 2);
        assertEquals(Material.EGG, top().getItem(10).getType());
        assertEquals("§6Scrambled Eggs", name(top().getItem(16)));
        open(7, 3);
        assertEquals(Material.SWEET_BERRIES, top().getItem(10).getType());
        assertEquals("§4Chili Pepper", name(top().getItem(16)));
        open(7, 5);
        assertEquals("§cRaw Sausage Pizza", name(top().getItem(10)));
        assertEquals("§6Sausage Pizza", name(top().getItem(16)));
        open(7, 6);
        // The tomatoes view is laid out differently: leaves at 13, the pickaxe at 12 and the
        // tomatoes below at 22.
        assertEquals(Material.OAK_LEAVES, top().getItem(13).getType());
        assertEquals(Material.WOODEN_PICKAXE, top().getItem(12).getType());
        assertEquals("§cTomatoes", name(top().getItem(22)));
    }

    @Test
    void clicksInPluginMenusAreCancelledAndOthersAreNot() {
        // A filler pane and an empty grid cell open nothing.
        assertEquals("§e§lFanatic Farming", open(0));
        // Clicking grid cell 12, empty in the copper hoe view, leaves that view open.
        assertEquals("§4Copper Hoe", open(1, 3, 12));

        player.getInventory().addItem(new ItemStack(Material.STICK));
        // A click in the player's own inventory is still cancelled while the plugin's menu is open
        // above it.
        assertTrue(call(new InventoryClickEvent(player, player.getInventory(), 0)).isCancelled());

        Player other = new Player("Alex", new Location(world, 0, 64, 0));
        other.getInventory().addItem(new ItemStack(Material.STICK));
        // Alex has no plugin menu open, so the same click in his inventory goes through.
        InventoryClickEvent own = call(new InventoryClickEvent(other, other.getInventory(), 0));
        assertFalse(own.isCancelled());
    }
}

/*
 * Makes the plugin's menu inventories read-only and turns clicks on their icons into navigation. A
 * click counts as a menu click when the view title is one of the menu titles or the inventory
 * holds the red Back barrier, and every such click is cancelled. The clicked item's display name
 * then picks which view from Inventories to open: a category page, or a recipe page built from
 * CraftingRecipes or Items.
 */
package me.elrirex.fanaticfarming.events;

import java.util.ArrayList;
import java.util.List;

import me.elrirex.fanaticfarming.CraftingRecipes;
import me.elrirex.fanaticfarming.FanaticFarming;
import me.elrirex.fanaticfarming.Inventories;
import me.elrirex.fanaticfarming.Items;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryEvents implements Listener {

    private final CraftingRecipes recipes;
    private final Inventories inv;
    private final Items items;
    /**
     * Menu titles, compared exactly against the view title, formatting codes included.
     */
    private final List<String> inventoryList = new ArrayList<String>();

    public InventoryEvents() {
        inventoryList.add("§6§lFoods");
        inventoryList.add("§a§lGear");
        inventoryList.add("§b§lArmor");
        inventoryList.add("§5§lMaterials");
        inventoryList.add("§4§lTools");
        inventoryList.add("§e§lFanatic Farming");
        items = new Items();
        // Recipes and inventories are read from FanaticFarming's static getters once, when the
        // listener is built, so they must be set up by then.
        recipes = FanaticFarming.getRecipes();
        inv = FanaticFarming.getInventories();
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // Rebuilt on every click only to be compared with the Back button that marks menus whose
        // titles are not in inventoryList.
        ItemStack item = new ItemStack(Material.BARRIER);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§c§lBack");
        item.setItemMeta(meta);
        if (!inventoryList.contains(e.getView().getTitle()) && !e.getInventory().contains(item)) {
            return;
        }
        // Cancelled before the item checks, so even clicks on empty slots inside a menu cannot
        // move items.
        e.setCancelled(true);

        if (e.getCurrentItem() == null) {
            return;
        }
        if (e.getCurrentItem().getType() == Material.AIR) {
            return;
        }
        // Returns only when all three hold: no menu title, no Back barrier in the clicked
        // inventory, and no meta on the clicked item.
        if (!inventoryList.contains(e.getView().getTitle()) && !e.getClickedInventory().contains(item) && e.getCurrentItem().getItemMeta() == null) {
            return;
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName() == null) {
            return;
        }
        final String name = e.getCurrentItem().getItemMeta().getDisplayName();
        Player player = (Player) e.getWhoClicked();
        // A name that matches no case opens nothing and the click stays cancelled; the Back case
        // returns to the main menu from inv.getInv().
        switch (name) {
            case "§6Custom Foods" -> player.openInventory(inv.getFoods());
            case "§6Gear" -> player.openInventory(inv.getGear());
            case "§bArmor" -> player.openInventory(inv.getArmor());
            case "§6Materials" -> player.openInventory(inv.getMats());
            case "§c§lBack" -> player.openInventory(inv.getInv());
            case "§6Farming Tools" -> player.openInventory(inv.getTools());
            case "§6Sausage Pizza" -> player.openInventory(inv.createFurnace(null, recipes.getPizza()));
            case "§cRaw Sausage Pizza" -> player.openInventory(inv.makeCrafting(recipes.getRawPizza()));
            // The tomato page pairs the tomato item with a wooden pickaxe and oak leaves, matching
            // the leaf-break drop in FarmingEvents.
            case "§cTomatoes" -> player.openInventory(inv.makeBreak(items.getTomatoes(), new ItemStack(Material.WOODEN_PICKAXE), new ItemStack(Material.OAK_LEAVES)));
            case "§6Scrambled Eggs" -> player.openInventory(inv.createFurnace(recipes.getEggs()));
            case "§4Chili Pepper" -> player.openInventory(inv.createFurnace(recipes.getPepper()));
            case "§cCopper Series" -> player.openInventory(inv.makeCrafting(recipes.getCopperChestplate()));
            case "§cCopper Ingot" -> player.openInventory(inv.makeCrafting(recipes.getCopperIngot()));
            case "§4Copper Hoe" -> player.openInventory(inv.makeCrafting(recipes.getStarterHoe()));
            case "§bElectric Hoe" -> player.openInventory(inv.makeCrafting(recipes.getElectricHoe()));
            case "§fMammoth Hoe" -> player.openInventory(inv.makeCrafting(recipes.getMammothHoe()));
            case "§fProtein Shake" -> player.openInventory(inv.makeCrafting(recipes.getProtein()));
        }
    }
}

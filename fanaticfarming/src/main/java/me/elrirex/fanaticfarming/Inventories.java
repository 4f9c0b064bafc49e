/*
 * Builds chest-style menus with the Bukkit API. A main menu, tools, materials, foods, gear and
 * armor pages are stored in fields once their make methods run. Crafting, furnace/smoking and
 * break detail views are built fresh on each call and returned without being stored. Every builder
 * places icons at fixed slots, most of them taken from one shared Items instance, then fills each
 * slot that is still empty with a black glass pane named " ". The getters return whatever the
 * fields hold, which is null until the matching make method has been called, so the builders must
 * run first.
 */
package me.elrirex.fanaticfarming;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.SmokingRecipe;
import org.bukkit.inventory.meta.ItemMeta;

// This class serves as a way to store inventories and get them when needed.
public class Inventories {
    /**
     * Main menu page, assigned only by makeMain.
     */
    private Inventory inv;
    private Inventory tools;
    private Inventory mats;
    private Inventory foods;
    private Inventory gear;
    private Inventory armor;
    /**
     * The single source of custom ItemStacks that every page reads through its getters.
     */
    private final Items items = new Items();

    Inventories() {}

    /*
        MAIN
     */
    void makeMain() {
        // Basic fields
        inv = Bukkit.createInventory(null, 18, "§e§lFanatic Farming");
        // Create ItemStack
        ItemStack item = new ItemStack(Material.NETHERITE_HOE);
        // One ItemStack and one meta object serve every main-menu icon. The meta is edited and
        // reapplied before each placement, so the flags and the enchant set for the first icon
        // carry over to the later ones until they are explicitly cleared.
        ItemMeta meta = item.getItemMeta();
        // Main icons
        // Farming Tools
        meta.setDisplayName("§6Farming Tools");
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES);
        // The enchant is only there for the glint, since HIDE_ENCHANTS keeps its text off the
        // tooltip. Passing false keeps the normal level limits, and level 1 is within them.
        meta.addEnchant(Enchantment.DIG_SPEED, 1, false);
        item.setItemMeta(meta);
        inv.setItem(1, item);
        // Materials
        item.setType(Material.BRICK);
        meta.setDisplayName("§6Materials");
        item.setItemMeta(meta);
        inv.setItem(10, item);
        // Gear
        item.setType(Material.GOLDEN_CHESTPLATE);
        meta.setDisplayName("§6Gear");
        item.setItemMeta(meta);
        inv.setItem(16, item);
        // Custom Foods
        meta.setLore(null);
        item.setType(Material.BREAD);
        meta.setDisplayName("§6Custom Foods");
        item.setItemMeta(meta);
        inv.setItem(7, item);
        // Display Items
        inv.setItem(3, items.getStarterHoe());
        inv.setItem(4, items.getElectricHoe());
        inv.setItem(5, items.getMammothHoe());
        // Materials
        inv.setItem(12, items.getCopperSeed());
        inv.setItem(13, items.getMysticalTumbleWeed());
        inv.setItem(14, items.getMammothTusk());
        // Fill in the blanks
        item.setType(Material.BLACK_STAINED_GLASS_PANE);
        meta.setDisplayName(" ");
        // Removing the enchant stops the filler panes from glowing. The hide flags stay on the
        // meta.
        meta.removeEnchant(Enchantment.DIG_SPEED);
        item.setItemMeta(meta);
        // Walks slots 0 to 17 and fills only the null slots, so the icons placed above are kept.
        for (int i = 0; i < 18; i++) {
            if (inv.getItem(i) == null)
                inv.setItem(i, item);
        }
    }

    /*
        FOODS
     */
    void makeFoods() {
        foods = Bukkit.createInventory(null, 18, "§6§lFoods");
        foods.setItem(2, items.getScrambledEggs());
        foods.setItem(3, items.getChiliPepper());
        foods.setItem(4, items.getProteinShake());
        foods.setItem(5, items.getPizza());
        foods.setItem(6, items.getTomatoes());
        ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = item.getItemMeta();
        // Fill in the blanks
        meta.setDisplayName(" ");
        item.setItemMeta(meta);
        for (int i = 0; i < 18; i++) {
            if (foods.getItem(i) == null)
                foods.setItem(i, item);
        }
    }

    public Inventory makeBreak(ItemStack item, ItemStack miner, ItemStack toBreak) {
        // Each call returns a new 27-slot view titled with the item's display name. toBreak sits
        // in the centre slot 13, miner sits at 12 to its left, item sits at 22 below them and the
        // back button sits at 15.
        Inventory mine = Bukkit.createInventory(null, 27, item.getItemMeta().getDisplayName());
        // Back Button
        ItemStack leave = new ItemStack(Material.BARRIER);
        ItemMeta bmeta = leave.getItemMeta();
        bmeta.setDisplayName("§c§lBack");
        leave.setItemMeta(bmeta);
        // Items
        mine.setItem(13, toBreak);
        mine.setItem(12, miner);
        mine.setItem(22, item);
        mine.setItem(15, leave);
        // Unclick-able items
        ItemStack filler = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = filler.getItemMeta();
        meta.setDisplayName(" ");
        filler.setItemMeta(meta);
        for (int n = 0; n < 27; n++) {
            if (mine.getItem(n) == null)
                mine.setItem(n, filler);
        }
        return mine;
    }

    /*
        GEAR
     */
    void makeGear() {
        // A single row of 9 slots with two category icons at 3 and 5 and panes everywhere else.
        gear = Bukkit.createInventory(null, 9, "§a§lGear");
        ItemStack armor = new ItemStack(Material.GOLDEN_CHESTPLATE);
        ItemMeta armorItemMeta = armor.getItemMeta();
        armorItemMeta.setDisplayName("§bArmor");
        // Passing true allows levels beyond the normal limit, though level 1 does not need it. The
        // enchant gives the icon a glint.
        armorItemMeta.addEnchant(Enchantment.DURABILITY, 1, true);
        armorItemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES);
        armor.setItemMeta(armorItemMeta);
        gear.setItem(3, armor);
        armor.setType(Material.SADDLE);
        // Reading the meta back after the type change keeps the enchant and the hide flags, so the
        // saddle icon glints as well and only its name changes.
        armorItemMeta = armor.getItemMeta();
        armorItemMeta.setDisplayName("§6Miscellaneous (Coming Soon!)");
        armor.setItemMeta(armorItemMeta);
        gear.setItem(5, armor);
        // Unclick-able items
        ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(" ");
        item.setItemMeta(meta);
        for (int i = 0; i < 9; i++) {
            if (gear.getItem(i) == null)
                gear.setItem(i, item);
        }
    }

    /*
        Armor
     */
    void makeArmor() {
        armor = Bukkit.createInventory(null, 9, "§b§lArmor");
        ItemStack item = new ItemStack(Material.GOLDEN_CHESTPLATE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cCopper Series");
        List<String> lore = new ArrayList<>();
        lore.add("§6This series of armor is crafted with §c§nCopper Ingot");
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES);
        meta.setLore(lore);
        item.setItemMeta(meta);
        armor.setItem(4, item);
        // Fill in the blanks
        item.setType(Material.BLACK_STAINED_GLASS_PANE);
        // This meta still carries the hide flags set above. Only the lore and the name are reset
        // for the filler.
        meta = item.getItemMeta();
        meta.setLore(null);
        meta.setDisplayName(" ");
        item.setItemMeta(meta);
        for (int i = 0; i < 9; i++) {
            if (armor.getItem(i) == null)
                armor.setItem(i, item);
        }

    }

    /*
        TOOLS
     */
    void makeTools() {
        tools = Bukkit.createInventory(null, 18, "§4§lTools");
        // Set items
        tools.setItem(3, items.getStarterHoe());
        tools.setItem(4, items.getElectricHoe());
        tools.setItem(5, items.getMammothHoe());
        // Fill in blanks
        ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(" ");
        item.setItemMeta(meta);
        for (int i = 0; i < 18; i++) {
            if (tools.getItem(i) == null)
                tools.setItem(i, item);
        }
    }

    /*
        MATS
     */
    void makeMaterials() {
        mats = Bukkit.createInventory(null, 18, "§5§lMaterials");
        // Add items
        mats.setItem(2, items.getCopperSeed());
        mats.setItem(3, items.getCopperIngot());
        mats.setItem(4, items.getMysticalTumbleWeed());
        mats.setItem(5, items.getMammothTusk());
        mats.setItem(6, items.getMammothTrunk());
        // Fill in blanks
        ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(" ");
        item.setItemMeta(meta);
        for (int i = 0; i < 18; i++) {
            if (mats.getItem(i) == null)
                mats.setItem(i, item);
        }
    }

     /*
        CRAFTING
     */
    public Inventory makeCrafting(ShapedRecipe recipe) {
        // Basic information
        Inventory craft = Bukkit.createInventory(null, 45, recipe.getResult().getItemMeta().getDisplayName());
        // The result goes in slot 25, to the right of the grid. The loop below places it there
        // again, which has no further effect.
        craft.setItem(25, recipe.getResult());
        // Blank item
        ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = item.getItemMeta();
        // Blue Prints
        String[] shape = recipe.getShape();
        Map<Character, ItemStack> map = recipe.getIngredientMap();
        // Maps the three shape rows onto slots 12-14, 21-23 and 30-32, a 3x3 grid in the middle
        // columns of rows 1 to 3. For example, slot 22 gives j = 22 - 21 = 1, so it shows the
        // ingredient for shape[1].charAt(1). The loop relies on a shape of three rows with at
        // least three characters each.
        for (int i = 0; i < 45; i++) {
            // Ingredients
            if (i > 11 && i < 15) {
                int j = i - 12;
                // A shape character with no entry in the ingredient map leaves its grid slot
                // empty.
                if (map.containsKey(shape[0].charAt(j)))
                    craft.setItem(i, map.get(shape[0].charAt(j)));
            } else if (i > 20 && i < 24) {
                int j = i - 21;
                if (map.containsKey(shape[1].charAt(j)))
                    craft.setItem(i, map.get(shape[1].charAt(j)));
            } else if (i == 25) {
                craft.setItem(i, recipe.getResult());
            } else if (i > 29 && i < 33) {
                int j = i - 30;
                if (map.containsKey(shape[2].charAt(j)))
                    craft.setItem(i, map.get(shape[2].charAt(j)));
            }
        }
        // Back button
        item.setType(Material.BARRIER);
        meta.setDisplayName("§c§lBack");
        item.setItemMeta(meta);
        // The back button sits at slot 19, directly left of the grid's middle row.
        craft.setItem(19, item);
        // Fill in blanks outside the crafting grid
        item.setType(Material.BLACK_STAINED_GLASS_PANE);
        meta.setDisplayName(" ");
        item.setItemMeta(meta);
        for (int i = 0; i < 45; i++) {
            // The nine grid slots are skipped so their unused cells stay empty instead of holding
            // panes. This keeps the recipe's real layout visible.
            if (i != 12 && i != 13 && i != 14 && i != 21 && i != 22 && i != 23 && i != 30 && i != 31 && i != 32)
                if (craft.getItem(i) == null)
                    craft.setItem(i, item);
        }
        return craft;
    }

    /*
        Furnace
     */
    public Inventory createFurnace(FurnaceRecipe recipe, SmokingRecipe... smoke) {
        ItemStack result;
        ItemStack input;
        // A null furnace recipe switches the view to the first smoking recipe. In that case the
        // caller must pass at least one smoking recipe.
        if (recipe == null) {
            result  = smoke[0].getResult();
            input = smoke[0].getInput();
        } else {
            result = recipe.getResult();
            input = recipe.getInput();
        }
        // The title comes from the result item's display name, as in the crafting view.
        Inventory furnace = Bukkit.createInventory(null, 27, result.getItemMeta().getDisplayName());
        // The input sits on the left at slot 10, the result on the right at 16 and the back button
        // between them at 13.
        furnace.setItem(10, input);
        // Result Item
        furnace.setItem(16, result);
        // Back Button
        ItemStack item = new ItemStack(Material.BARRIER);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§c§lBack");
        item.setItemMeta(meta);
        furnace.setItem(13, item);
        // Fill in blanks
        item.setType(Material.BLACK_STAINED_GLASS_PANE);
        meta.setDisplayName(" ");
        item.setItemMeta(meta);
        // Fills all 27 slots that are still empty. Because the pane reuses the barrier's meta,
        // setting the name to " " here does not alter the back button already placed.
        for (int i = 0; i < 27; i++) {
            if (furnace.getItem(i) == null) {
                furnace.setItem(i, item);
            }
        }
        return furnace;
    }


    /*
     *   GETTERS
     */
    public Inventory getInv() {
        // Null until makeMain has run. The other getters behave the same way for their own make
        // methods.
        return inv;
    }
    public Inventory getTools() {
        return tools;
    }
    public Inventory getMats() {
        return mats;
    }
    public Inventory getFoods() {
        return foods;
    }
    public Inventory getGear() {
        return gear;
    }
    public Inventory getArmor() {
        return armor;
    }
}

/*
 * Builds the plugin's chest-style menus. Package-private make methods create the static main,
 * foods, gear, armor, tools and materials inventories. The public getters hand out those shared
 * instances, so each returns null until its make method has run. makeCrafting and createFurnace
 * instead build a new inventory on each call that lays out a shaped or furnace recipe with a Back
 * barrier. Each builder fills the remaining empty slots with black glass panes named with a single
 * space, which frames the menus.
 */
package me.elrirex.FanaticFarming;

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
import org.bukkit.inventory.meta.ItemMeta;

public class inventoryClass {
	//Creates the main inventory
	static void makeMain() {
		// Two rows of nine slots: category icons sit at slots 1, 7, 10 and 16, and showcase items
		// at 3 to 5 and 12 to 14.
		inv = Bukkit.createInventory(null, 18, "§e§lFanatic Farming");
		ItemStack item = new ItemStack(Material.NETHERITE_HOE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§6Farming Tools");
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addEnchant(Enchantment.DIG_SPEED, 1, false);
		item.setItemMeta(meta);
		inv.setItem(1, item);
		// The same meta object is reused, so the Efficiency glint and hidden flags added above
		// carry over to the Materials, Gear and Custom Foods icons.
		item.setType(Material.BRICK);
		meta.setDisplayName("§6Materials");
		item.setItemMeta(meta);
		inv.setItem(10, item);
		item.setType(Material.GOLDEN_CHESTPLATE);
		meta.setDisplayName("§6Gear");
		item.setItemMeta(meta);
		inv.setItem(16, item);
		meta.setLore(null);
		item.setType(Material.BREAD);
		meta.setDisplayName("§6Custom Foods");
		item.setItemMeta(meta);
		inv.setItem(7, item);
		inv.setItem(3, items.getStarterHoe());
		inv.setItem(4, items.getElectricHoe());
		inv.setItem(5, items.getMammothHoe());
		inv.setItem(12, items.getCopperSeed());
		inv.setItem(13, items.getMysticalTumbleWeed());
		inv.setItem(14, items.getMammothTusk());
		item.setType(Material.BLACK_STAINED_GLASS_PANE);
		meta.setDisplayName(" ");
		// Removed so the filler panes built from this shared meta do not show the glint.
		meta.removeEnchant(Enchantment.DIG_SPEED);
		item.setItemMeta(meta);
		// Only null slots are filled, so the icons placed above are kept.
		for (int i = 0; i < 18; i++) {
			if (inv.getItem(i) != null) {
				continue;
			} else {
				inv.setItem(i, item);
			}
		}
	}
	
	//Creates the Food inventory
	static void makeFoods() {
		foods = Bukkit.createInventory(null, 18, "§6§lFoods");
		foods.setItem(3, items.getScrambledEggs());
		foods.setItem(4, items.getChiliPepper());
		foods.setItem(5, items.getProteinShake());
		ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		for (int i = 0; i < 18; i++) {
			if (foods.getItem(i) != null) {
				continue;
			} else {
				foods.setItem(i, item);
			}
		}
	}
	
	//Creates gear section inventory
	static void makeGear() {
		gear = Bukkit.createInventory(null, 9, "§a§lGear");
		ItemStack armor = new ItemStack(Material.GOLDEN_CHESTPLATE);
		ItemMeta armorItemMeta = armor.getItemMeta();
		armorItemMeta.setDisplayName("§bArmor");
		// A hidden enchant gives the Armor icon a glint without showing enchantment text.
		armorItemMeta.addEnchant(Enchantment.DURABILITY, 1, true);
		armorItemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		armorItemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		armor.setItemMeta(armorItemMeta);
		gear.setItem(3, armor);
		armor.setType(Material.SADDLE);
		armorItemMeta = armor.getItemMeta();
		armorItemMeta.setDisplayName("§6Miscellaneous (Coming Soon!)");
		armor.setItemMeta(armorItemMeta);
		gear.setItem(5, armor);
		ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		for (int i = 0; i < 9; i++) {
			if (gear.getItem(i) != null) {
				continue;
			} else {
				gear.setItem(i, item);
			}
		}
	}
	
	//Creates the Armor Section Inventory
	static void makeArmor() {
		// One row whose only real entry is the Copper Series icon in the centre slot 4, which
		// InventoryEvents maps to the copper chestplate recipe.
		armor = Bukkit.createInventory(null, 9, "§b§lArmor");
		ItemStack item = new ItemStack(Material.GOLDEN_CHESTPLATE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§cCopper Series");
		List<String> lore = new ArrayList<String>();
		lore.add("§6This series of armor is crafted with §c§nCopper Ingot");
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setLore(lore);
		item.setItemMeta(meta);
		armor.setItem(4, item);
		item.setType(Material.BLACK_STAINED_GLASS_PANE);
		// Meta is fetched again after the type change and its lore cleared, so the panes do not
		// inherit the series text.
		meta = item.getItemMeta();
		meta.setLore(null);
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		for (int i = 0; i < 9; i++) {
			if (armor.getItem(i) != null) {
				continue;
			} else {
				armor.setItem(i, item);
			}
		}
	}
	
	//Creates the tools section inventory
	static void makeTools() {
		tools = Bukkit.createInventory(null, 18, "§4§lTools");
		tools.setItem(3, items.getStarterHoe());
		tools.setItem(4, items.getElectricHoe());
		tools.setItem(5, items.getMammothHoe());
		ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		for (int i = 0; i < 18; i++) {
			if (tools.getItem(i) != null) {
				continue;
			} else {
				tools.setItem(i, item);
			}
		}
	}
	
	//Creates the material inventory
	static void makeMaterials() {
		mats = Bukkit.createInventory(null, 18, "§5§lMaterials");
		mats.setItem(2, items.getCopperSeed());
		mats.setItem(3, items.getCopperIngot());
		mats.setItem(4, items.getMysticalTumbleWeed());
		mats.setItem(5, items.getMammothTusk());
		mats.setItem(6, items.getMammothTrunk());
		ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		for (int i = 0; i < 18; i++) {
			if (mats.getItem(i) != null) {
				continue;
			} else {
				mats.setItem(i, item);
			}
		}
	}
	
	public static Inventory makeCrafting(ShapedRecipe recipe) {
		// Five rows of nine titled with the result's display name. The recipe grid fills columns 3
		// to 5 of rows 1 to 3 (slots 12-14, 21-23, 30-32), with the result to the right at 25 and
		// Back to the left at 19.
		Inventory craft = Bukkit.createInventory(null, 45, recipe.getResult().getItemMeta().getDisplayName());
		craft.setItem(25, recipe.getResult());
		ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta meta = item.getItemMeta();
		String[] shape = recipe.getShape();
		Map<Character, ItemStack> map = recipe.getIngredientMap();
		// Each grid slot maps to a shape row and column: slot 22 gives row 1 and column 22 - 21 =
		// 1, so it shows the ingredient for shape[1].charAt(1). The shape must have three rows of
		// at least three characters, and characters absent from the ingredient map leave the slot
		// empty.
		for (int i = 0; i < 45; i++) {
			if (i > 11 && i < 15) {
				int j = i - 12;
				if (map.containsKey(shape[0].charAt(j))) {
					craft.setItem(i, map.get(shape[0].charAt(j)));
				}
			} else if (i > 20 && i < 24) {
				int j = i - 21;
				if (map.containsKey(shape[1].charAt(j))) {
					craft.setItem(i, map.get(shape[1].charAt(j)));
				}
			} else if (i == 25) {
				craft.setItem(i, recipe.getResult());
			} else if (i > 29 && i < 33) {
				int j = i - 30;
				if (map.containsKey(shape[2].charAt(j))) {
					craft.setItem(i, map.get(shape[2].charAt(j)));
				}
			} else {
				continue;
			}
		}
		item.setType(Material.BARRIER);
		meta.setDisplayName("§c§lBack");
		item.setItemMeta(meta);
		craft.setItem(19, item);
		item.setType(Material.BLACK_STAINED_GLASS_PANE);
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		// Grid slots are skipped so empty recipe cells stay blank instead of being covered by
		// panes.
		for (int i = 0; i < 45; i++) {
			if ((i == 12 || i == 13 || i == 14 || i == 21 || i == 22 || i == 23 || i == 30 || i == 31 || i == 32)) {
				continue;
			} else if (craft.getItem(i) != null) {
				continue;
			} else {
				craft.setItem(i, item);
			}
		}
		return craft;
	}
	
	public static Inventory createFurnace(FurnaceRecipe recipe) {
		// Three rows of nine with input at slot 10, Back at 13 and result at 16 across the middle
		// row; the title comes from the result's display name.
		Inventory furn = Bukkit.createInventory(null, 27, recipe.getResult().getItemMeta().getDisplayName());
		furn.setItem(10, recipe.getInput());
		furn.setItem(16, recipe.getResult());
		ItemStack item = new ItemStack(Material.BARRIER);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§c§lBack");
		item.setItemMeta(meta);
		furn.setItem(13, item);
		item.setType(Material.BLACK_STAINED_GLASS_PANE);
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		for (int i = 0; i < 27; i++) {
			if (furn.getItem(i) != null) {
				continue;
			} else {
				furn.setItem(i, item);
			}
		}
		return furn;
	}

	/**
	 * Returns the shared main menu, or null before makeMain has run; the other getters behave the
	 * same for their menus.
	 */
	public static Inventory getInv() {
		return inv;
	}

	public static Inventory getTools() {
		return tools;
	}

	public static Inventory getMats() {
		return mats;
	}

	public static Inventory getFoods() {
		return foods;
	}
	
	public static Inventory getGear() {
		return gear;
	}
	
	public static Inventory getArmor() {
		return armor;
	}

	/**
	 * Shared menu instances, each assigned only by its make method and replaced if that method
	 * runs again.
	 */
	private static Inventory inv;
	private static Inventory tools;
	private static Inventory mats;
	private static Inventory foods;
	private static Inventory gear;
	private static Inventory armor;
	/**
	 * Source of the showcase items placed by the builders above.
	 */
	private static final Items items = new Items();
}

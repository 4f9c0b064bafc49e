/*
 * Makes the plugin's menus read-only and navigable. A click is cancelled if it happens in any
 * registered menu, or in any inventory holding the red Back barrier. The clicked item's display
 * name then picks which menu, crafting view or furnace view to open next. Crafting and furnace
 * views are built fresh by inventoryClass on each open, so they are recognised by the Back item
 * and not by list membership.
 */
package me.elrirex.FanaticFarming.events;

import java.util.ArrayList;
import java.util.List;

import me.elrirex.FanaticFarming.CraftingRecipes;
import me.elrirex.FanaticFarming.inventoryClass;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryEvents implements Listener {
	
	private void makeInventorys() {
		inventoryList.add(inventoryClass.getFoods());
		inventoryList.add(inventoryClass.getTools());
		inventoryList.add(inventoryClass.getInv());
		inventoryList.add(inventoryClass.getMats());
		inventoryList.add(inventoryClass.getGear());
		inventoryList.add(inventoryClass.getArmor());
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// Reference copy of the Back button, used only to recognise generated recipe views through
		// Inventory.contains.
		ItemStack item = new ItemStack(Material.BARRIER);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§c§lBack");
		item.setItemMeta(meta);
		// The list is rebuilt on every click from inventoryClass's static getters, so it holds
		// their current instances even if a menu was recreated.
		inventoryList.clear();
		makeInventorys();
		// getInventory is the view's top inventory, so clicks in the player's own inventory below
		// a menu are cancelled too.
		if ((inventoryList.contains(event.getInventory())) || event.getInventory().contains(item)) {
			event.setCancelled(true);
			// Empty slots and air cause no navigation; the click stays cancelled.
			if (event.getCurrentItem() == null) {
				return;
			} else if (event.getCurrentItem().getType() == Material.AIR) {
				return;
			} else if (!(inventoryList.contains(event.getClickedInventory())) && !event.getClickedInventory().contains(item)
					&& event.getCurrentItem().getItemMeta() == null) {
				return;
			}
			if (event.getCurrentItem().getItemMeta().getDisplayName() == null) {
				return;
			} else {
				String name = event.getCurrentItem().getItemMeta().getDisplayName();
				Player player = (Player) event.getWhoClicked();
				// Names are matched exactly, colour codes included; unmatched names such as the
				// filler panes' single space do nothing beyond the cancel.
				switch (name) {
				//Main
				case "§c§lBack" -> {
					player.openInventory(inventoryClass.getInv());
				}
				case "§6Scrambled Eggs" -> {
					player.openInventory(inventoryClass.createFurnace(recipes.getEggs()));
				}
				case "§4Chili Pepper" -> {
					player.openInventory(inventoryClass.createFurnace(recipes.getPepper()));
				}
				case "§6Farming Tools" -> {
					player.openInventory(inventoryClass.getTools());		
				}
				case "§6Custom Foods" -> {
					player.openInventory(inventoryClass.getFoods());
				}
				case "§6Materials" -> {
					player.openInventory(inventoryClass.getMats());
				}
				//Tools
				case "§4Copper Hoe" -> {
					player.openInventory(inventoryClass.makeCrafting(recipes.getStarterHoe()));
				}
				//Foods
				case "§fProtein Shake" -> {
					player.openInventory(inventoryClass.makeCrafting(recipes.getProtein()));
				}
				//Tools
				case "§bElectric Hoe" -> {
					player.openInventory(inventoryClass.makeCrafting(recipes.getElectricHoe()));
				}
				//Materials
				case "§cCopper Ingot" -> {
					player.openInventory(inventoryClass.makeCrafting(recipes.getCopperIngot()));
				}
				//Tools
				case "§fMammoth Hoe" -> {
					player.openInventory(inventoryClass.makeCrafting(recipes.getMammothHoe()));
				}
				//Main
				case "§6Gear" -> {
					player.openInventory(inventoryClass.getGear());
				}
				case "§bArmor" -> {
					player.openInventory(inventoryClass.getArmor());
				}
				//Armor
				case "§cCopper Series" -> {
					player.openInventory(inventoryClass.makeCrafting(recipes.getCopperChestplate()));
				}
				
			}
			} }
	}
	
	private final CraftingRecipes recipes = new CraftingRecipes();
	/**
	 * Holds the six static menus; refilled on each click by makeInventorys.
	 */
	private final List<Inventory> inventoryList = new ArrayList<>();
}

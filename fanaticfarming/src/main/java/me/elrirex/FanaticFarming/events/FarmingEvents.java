/*
 * Handles crop harvesting. A fully grown crop that is broken may drop a copper seed. If the player
 * holds one of the listed hoes, matched by display name, the break is cancelled and the crop's
 * drops are spawned by hand. Extra rolls may add a mammoth tusk or a mystical tumbleweed, and the
 * crop is reset to age 0 so it stays planted. Drop chances are read from the plugin config on each
 * break.
 */
package me.elrirex.FanaticFarming.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.elrirex.FanaticFarming.Items;
import me.elrirex.FanaticFarming.Main;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class FarmingEvents implements Listener {
	/**
	 * Data Fields
	 */
	private final Items items = new Items();
	private final Plugin plugin = Main.getPlugin();
	private final Random random = new Random();
	/**
	 * Hoe display names, colour codes included, that trigger replanting; the held item's name must
	 * match one of them exactly.
	 */
	private final List<String> hoes = new ArrayList<>();
	
	/**
	 * Constructor to initialize Instance
	 */
	public FarmingEvents() {
		hoes.add("§4Copper Hoe");
		hoes.add("§bElectric Hoe");
		hoes.add("§fMammoth Hoe");
	}
	
	@EventHandler
	public void onBreakBlock(BlockBreakEvent event) {
		Block block = event.getBlock();
		BlockData data = block.getBlockData();
		Player player = event.getPlayer();
		World world = block.getWorld();
		if (data instanceof Ageable aged && aged.getAge() == aged.getMaximumAge()) {
			int chance = plugin.getConfig().getInt("item-drops.copper-seed.chance");
			// randomInt(chance) returns a value from 0 to chance, so the drop chance is 1 in
			// (chance + 1). For example, chance = 9 gives a 10% chance.
			if (randomInt(chance) == chance) {
				world.dropItemNaturally(block.getLocation(), items.getCopperSeed());
			}
			if (player.getInventory().getItemInMainHand() == null) {
				return;
			} else if (player.getInventory().getItemInMainHand().getItemMeta() == null) {
				return;
			} else if (player.getInventory().getItemInMainHand().getItemMeta().getDisplayName() == null) {
				return;
			}
			ItemStack mainItem = player.getInventory().getItemInMainHand();
			String name = mainItem.getItemMeta().getDisplayName();
			// Any other held item leaves the event uncancelled, so the crop breaks normally.
			if (!(hoes.contains(name))) {
				return;
			} else {
				// Cancelling keeps the block in place, which is why its drops are spawned manually
				// here.
				event.setCancelled(true);
				block.getDrops().forEach(drop -> world.dropItemNaturally(block.getLocation(), drop));
				// Hoes other than the copper one drop every item a second time, so they yield
				// double.
				if (!name.equals("§4Copper Hoe")) {
					for (ItemStack item : block.getDrops()) {
						world.dropItemNaturally(block.getLocation(), item);
						// The tusk roll runs once per dropped stack, so a beetroot with three
						// drops gets three chances.
						if (block.getType() == Material.BEETROOTS) {
							int tuskChance = plugin.getConfig().getInt("item-drops.mammoth-tusk.chance");
							if (randomInt(tuskChance) == tuskChance) {
								world.dropItemNaturally(block.getLocation(), items.getMammothTusk());
							}
						}
					}
				}
				int tumbleweedChance = plugin.getConfig().getInt("item-drops.mystical-tumbleweed.chance");
				if (randomInt(tumbleweedChance) == tumbleweedChance) {
					// The tumbleweed lands at the player's location rather than at the crop.
					world.dropItemNaturally(player.getLocation(), items.getMysticalTumbleWeed());
				}
				aged.setAge(0);
				block.setBlockData(aged);
				return;
			}
		} else {
			return;
		}
	}
	
	private int randomInt(int max) {
		return random.nextInt(max + 1);
	}
}

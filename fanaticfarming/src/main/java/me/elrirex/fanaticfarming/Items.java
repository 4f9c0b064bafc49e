/*
 * Builds the plugin's custom items as Bukkit ItemStacks: hoes, crafting materials, foods and a
 * copper armour set, each a vanilla material given a display name, formatting-coded text and a
 * hidden enchantment. Every method makes a fresh stack, edits its ItemMeta and writes that meta
 * back before returning. All the non-armour builders share one lore list: each clears it, fills
 * it, then passes it to setLore. The armour builders never touch that list; they add armour and
 * toughness attribute modifiers instead.
 */
package me.elrirex.fanaticfarming;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no state besides the shared lore buffer, so one instance can build any number of items.
 */
public class Items {

	/**
	 * Shared scratch list for lore lines; each lore-setting method clears it first, so lines from
	 * the previous call never leak into the next item.
	 */
	private final List<String> lore = new ArrayList<>();

	// Tools

	/**
	 * An item used to replant crops
	 * 
	 * @return The hoe to replant plants
	 */

	ItemStack getStarterHoe() {
		// Without this clear, a second call would append its three lines after whatever the last
		// builder left.
		lore.clear();

		ItemStack item = new ItemStack(Material.GOLDEN_HOE);
		ItemMeta meta = item.getItemMeta();

		// The third argument lifts the level cap. The enchantment mainly makes the item render
		// with the glint, since HIDE_ENCHANTS below removes its tooltip line.
		meta.addEnchant(Enchantment.DURABILITY, 3, true);
		meta.setDisplayName(ChatColor.DARK_RED + "Copper Hoe");
		// HIDE_ATTRIBUTES hides the hoe's vanilla attack stats from the tooltip.
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
		lore.add("§8The first step to be the best farmer in the land");
		lore.add("§8Replants ripe crops when broken");
		lore.add("§8Has a chance of dropping a mystical tumbleweed");
		meta.setLore(lore);

		// Meta edits only reach the stack once written back here; returning before this would give
		// a plain golden hoe.
		item.setItemMeta(meta);

		return item;
	}

	/**
	 * Harvest twice as many crops
	 * 
	 * @return An upgraded hoe that drops 2x as many crops
	 */
	ItemStack getElectricHoe() {
		// Like every lore builder, this resets the shared list before adding its two lines.
		lore.clear();

		ItemStack item = new ItemStack(Material.DIAMOND_HOE);
		ItemMeta meta = item.getItemMeta();

		meta.addEnchant(Enchantment.DURABILITY, 3, true);
		meta.setDisplayName(ChatColor.AQUA + "Electric Hoe");
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
		lore.add("§8Gives 2x the dropped resources");
		// These lines only describe abilities to players; nothing in this class gives the item any
		// behaviour.
		lore.add("§8Inherits abilities from the Copper Hoe");

		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	// Materials
	/**
	 * Material used to craft Copper Tools
	 * 
	 * @return The copper seed
	 */
	public ItemStack getCopperSeed() {
		lore.clear();

		ItemStack item = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta meta = item.getItemMeta();

		// The name is coloured with an inline formatting code rather than ChatColor; both produce
		// the same prefixed text.
		meta.setDisplayName("§6Copper Seed");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		lore.add("§8A special seed found in crops");
		lore.add("§8Used to craft advanced tools and materials");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	/**
	 * A cookie base with the same hidden level-1 enchantment as the other materials, so it looks
	 * different from a plain cookie.
	 */
	public ItemStack getPizza() {
		lore.clear();

		ItemStack item = new ItemStack(Material.COOKIE);
		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§6Sausage Pizza");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		lore.add("§8Mamma mia!");
		lore.add("§8Restores full hunger");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	/**
	 * Shares the cookie material with the cooked pizza; only the name and lore tell the two stacks
	 * apart.
	 */
	ItemStack getRawPizza() {
		lore.clear();

		ItemStack item = new ItemStack(Material.COOKIE);
		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§cRaw Sausage Pizza");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		// Formatting codes change inside the line; the reset code and the repeated lore code
		// return the text after the underlined word to the lore style.
		lore.add("§8Heat up with a §6§nSmoker§r§8 to make edible");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;

	}

	/**
	 * Dead bush with a hidden enchantment; its lore matches the Copper Hoe's third line about
	 * dropping it.
	 */
	public ItemStack getMysticalTumbleWeed() {
		lore.clear();

		ItemStack item = new ItemStack(Material.DEAD_BUSH);
		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§5Mystical Tumbleweed");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		lore.add("§8A mystical tumbleweed dropped when using a special tool");
		lore.add("§8Used to craft advanced tools and materials");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	public ItemStack getTomatoes() {
		lore.clear();

		ItemStack item = new ItemStack(Material.NETHER_WART);
		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§cTomatoes");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		lore.add("§8Tasty and healthy fruit");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	/**
	 * Three lore lines, so after this call the shared list holds exactly these three entries.
	 */
	public ItemStack getScrambledEggs() {
		lore.clear();

		ItemStack item = new ItemStack(Material.HONEYCOMB);
		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§6Scrambled Eggs");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		lore.add("§8A wonderful breakfast food");
		lore.add("§8Gives Resistance II for 15 seconds.");
		lore.add("§8Right click to consume");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;

	}

	ItemStack getProteinShake() {
		lore.clear();

		// A milk bucket, not a potion; the item keeps whatever vanilla use that material has.
		ItemStack item = new ItemStack(Material.MILK_BUCKET);
		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§fProtein Shake");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		lore.add("§8With big bones comes big responsibility");
		lore.add("§8Gives Strength II for 15 seconds.");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;

	}

	/**
	 * Same pattern as the other foods: clear the list, set the name, hidden level-1 enchant, then
	 * three lore lines.
	 */
	public ItemStack getChiliPepper() {
		lore.clear();

		ItemStack item = new ItemStack(Material.SPIDER_EYE);
		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§4Chili Pepper");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		lore.add("§8You might want to have some milk near you");
		lore.add("§8Gives Speed II for 10 seconds.");
		lore.add("§8Right click to consume");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	ItemStack getCopperIngot() {
		lore.clear();

		ItemStack item = new ItemStack(Material.BRICK);
		ItemMeta meta = item.getItemMeta();

		// Adding the flag before the enchantment is fine; flags and enchantments are independent
		// parts of the meta.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName("§cCopper Ingot");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		lore.add("§8Crafted from copper seeds");
		lore.add("§8Used to craft advanced tools");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	public ItemStack getMammothTusk() {
		lore.clear();

		ItemStack item = new ItemStack(Material.BONE);
		ItemMeta meta = item.getItemMeta();

		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName("§fMammoth's Tusk");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		lore.add("§8Found in beetroot, only obtainable with a special hoe");
		lore.add("§8Used to craft advanced tools");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	/**
	 * A lead base item; the name and lore are all that mark it as a mammoth trunk.
	 */
	public ItemStack getMammothTrunk() {
		lore.clear();

		ItemStack item = new ItemStack(Material.LEAD);
		ItemMeta meta = item.getItemMeta();

		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName("§cMammoth Trunk");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		lore.add("§8Dropped when killing cows with a special hoe");
		lore.add("§8Used to craft advanced tools");
		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	// Armor and Weapons
	ItemStack getMammothHoe() {
		// Hides both enchantments and the iron hoe's vanilla attributes, as the other hoes do.
		lore.clear();

		ItemStack item = new ItemStack(Material.IRON_HOE);
		ItemMeta meta = item.getItemMeta();

		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName("§fMammoth Hoe");
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		lore.add("§8Right click to replant all ripe crops in a 15 block radius");
		lore.add("§8Inherits abilities from the Electric Hoe");

		meta.setLore(lore);

		item.setItemMeta(meta);

		return item;
	}

	/**
	 * Armour builders skip the lore list entirely, so it still holds whatever the last lore
	 * builder put there.
	 */
	ItemStack getCopperChestplate() {
		ItemStack item = new ItemStack(Material.GOLDEN_CHESTPLATE);
		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§cCopper Chestplate");
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		// Level 250 works only because the third argument ignores the level cap.
		meta.addEnchant(Enchantment.DURABILITY, 250, true);
		// Adds 13 armour points while worn in the chest slot. A fresh random UUID per call gives
		// every built chestplate its own modifier id.
		meta.addAttributeModifier(Attribute.GENERIC_ARMOR,
				new AttributeModifier(UUID.randomUUID(), "generic.armor", 13, AttributeModifier.Operation.ADD_NUMBER,
						EquipmentSlot.CHEST));
		// Adds 8 toughness in the chest slot. A full copper set sums to 3+8+5+5 = 21 toughness and
		// 6+13+9+8 = 36 armour.
		meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS,
				new AttributeModifier(UUID.randomUUID(), "generic.armor.toughness", 8,
						AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST));

		item.setItemMeta(meta);

		return item;
	}

	/**
	 * Same recipe as the chestplate but bound to the feet slot: 8 armour and 5 toughness.
	 */
	ItemStack getCopperBoots() {
		ItemStack item = new ItemStack(Material.GOLDEN_BOOTS);

		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§cCopper Boots");
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addEnchant(Enchantment.DURABILITY, 250, true);
		meta.addAttributeModifier(Attribute.GENERIC_ARMOR,
				new AttributeModifier(UUID.randomUUID(), "generic.armor", 8, AttributeModifier.Operation.ADD_NUMBER,
						EquipmentSlot.FEET));
		meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS,
				new AttributeModifier(UUID.randomUUID(), "generic.armor.toughness", 5,
						AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET));

		item.setItemMeta(meta);

		return item;
	}

	/**
	 * Bound to the legs slot with 9 armour and 5 toughness, so leggings match the boots' toughness
	 * but give one more armour point.
	 */
	ItemStack getCopperLeggings() {
		ItemStack item = new ItemStack(Material.GOLDEN_LEGGINGS);

		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§cCopper Leggings");
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addEnchant(Enchantment.DURABILITY, 250, true);
		meta.addAttributeModifier(Attribute.GENERIC_ARMOR,
				new AttributeModifier(UUID.randomUUID(), "generic.armor", 9, AttributeModifier.Operation.ADD_NUMBER,
						EquipmentSlot.LEGS));
		meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS,
				new AttributeModifier(UUID.randomUUID(), "generic.armor.toughness", 5,
						AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS));

		item.setItemMeta(meta);

		return item;
	}

	/**
	 * The lightest piece: 6 armour and 3 toughness, applied only while worn on the head.
	 */
	ItemStack getCopperHelmet() {
		ItemStack item = new ItemStack(Material.GOLDEN_HELMET);

		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName("§cCopper Helmet");
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addEnchant(Enchantment.DURABILITY, 250, true);
		meta.addAttributeModifier(Attribute.GENERIC_ARMOR,
				new AttributeModifier(UUID.randomUUID(), "generic.armor", 6, AttributeModifier.Operation.ADD_NUMBER,
						EquipmentSlot.HEAD));
		meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS,
				new AttributeModifier(UUID.randomUUID(), "generic.armor.toughness", 3,
						AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD));

		item.setItemMeta(meta);

		return item;
	}
}

package me.elrirex.FanaticFarming;

import java.util.ArrayList;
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
 * Suppresses warnings about possibly null item meta; every material used here is one that returns
 * meta.
 */
@SuppressWarnings("ConstantConditions")
public class Items {

    //SETS UP VARIABLE LORE
    private final ArrayList<String> lore = new ArrayList<>();


    //STARTER HOE
    ItemStack getStarterHoe() {
        // Clearing stops lines from the previous getter being carried into this item's lore.
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.GOLDEN_HOE);
        ItemMeta meta = item.getItemMeta();
        // The true flag allows the level past the normal cap; the enchant is hidden below so the
        // item glows without showing the level.
        meta.addEnchant(Enchantment.DURABILITY, 3, true);
        meta.setDisplayName(ChatColor.DARK_RED + "Copper Hoe");
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);


        //setting lore
        lore.add("§8The first step to be the best farmer in the land");
        lore.add("§8Replants ripe crops when broken");
        lore.add("§8Has a chance of dropping a mystical tumbleweed");

        //attaching the lore and meta to the item
        meta.setLore(lore);
        // Meta is a copy, so the changes count only once written back here.
        item.setItemMeta(meta);

        return item;
    }


    //ELECTRIC HOE
    ItemStack getElectricHoe() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.DIAMOND_HOE);
        ItemMeta meta = item.getItemMeta();
        meta.addEnchant(Enchantment.DURABILITY, 3, true);
        meta.setDisplayName(ChatColor.AQUA + "Electric Hoe");
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);

        //setting lore
        lore.add("§8Gives 2x the dropped resources");
        lore.add("§8Inherits abilities from the Copper Hoe");

        //attaching lore and meta to item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //COPPER SEED MATERIAL
    public ItemStack getCopperSeed() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta meta = item.getItemMeta();
        // The section sign codes set the colour; recipes match on this exact text, so keep it
        // unchanged.
        meta.setDisplayName("§6Copper Seed");
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        //setting lore
        lore.add("§8A special seed found in crops");
        lore.add("§8Used to craft advanced tools and materials");

        //attaching meta and lore to item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //MYSTICAL TUMBLEWEED MATERIAL
    public ItemStack getMysticalTumbleWeed() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.DEAD_BUSH);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§5Mystical Tumbleweed");
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        //setting lore
        lore.add("§8A mystical tumbleweed dropped when using a special tool");
        lore.add("§8Used to craft advanced tools and materials");

        //attaching meta and lore to item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //SCRAMBLED EGGS FOOD
    public ItemStack getScrambledEggs() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.HONEYCOMB);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§6Scrambled Eggs");
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        //setting lore
        lore.add("§8A wonderful breakfast food");
        lore.add("§8Gives Resistance II for 15 seconds.");
        lore.add("§8Right click to consume");

        //attaching meta and lore to item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //PROTEIN SHAKE FOOD
    ItemStack getProteinShake() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.MILK_BUCKET);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§fProtein Shake");
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        //setting lore
        lore.add("§8With big bones comes big responsibility");
        lore.add("§8Gives Strength II for 15 seconds.");

        //attaching meta and lore to item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //CHILI PEPPER FOOD
    public ItemStack getChiliPepper() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.SPIDER_EYE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§4Chili Pepper");
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        //setting lore
        lore.add("§8You might want to have some milk near you");
        lore.add("§8Gives Speed II for 10 seconds.");
        lore.add("§8Right click to consume");

        //attaching meta and lore to item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //COPPER INGOT MATERIAL
    ItemStack getCopperIngot() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.BRICK);
        ItemMeta meta = item.getItemMeta();
        // The hide flag order relative to addEnchant does not matter, as both only set meta before
        // it is written back.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName("§cCopper Ingot");
        meta.addEnchant(Enchantment.DURABILITY, 1, true);

        //setting lore
        lore.add("§8Crafted from copper seeds");
        lore.add("§8Used to craft advanced tools");

        //attaching the item meta and lore to the item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //MAMMOTH TUSK MATERIAL
    public ItemStack getMammothTusk() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.BONE);
        ItemMeta meta = item.getItemMeta();
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName("§fMammoth's Tusk");
        meta.addEnchant(Enchantment.DURABILITY, 1, true);

        //setting lore
        lore.add("§8Found in beetroot, only obtainable with a special hoe");
        lore.add("§8Used to craft advanced tools");

        //attaching the item meta and lore to the item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //MAMMOTH TRUNK MATERIAL
    public ItemStack getMammothTrunk() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.LEAD);
        ItemMeta meta = item.getItemMeta();
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName("§cMammoth Trunk");
        meta.addEnchant(Enchantment.DURABILITY, 1, true);

        //setting lore
        lore.add("§8Dropped when killing cows with a special hoe");
        lore.add("§8Used to craft advanced tools");

        //attaching the item meta and lore to the item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //MAMMOTH HOE
    ItemStack getMammothHoe() {
        lore.clear();

        //setting item meta
        ItemStack item = new ItemStack(Material.IRON_HOE);
        ItemMeta meta = item.getItemMeta();
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("§fMammoth Hoe");
        meta.addEnchant(Enchantment.DURABILITY, 1, true);

        //setting lore
        lore.add("§8Right click to replant all ripe crops in a 15 block radius");
        lore.add("§8Inherits abilities from the Electric Hoe");

        //attaching the item meta and lore to the item
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }


    //COPPER CHESTPLATE
    ItemStack getCopperChestplate() {
        // The armour getters never touch the shared lore list, so they neither read nor clear it.
        ItemStack item = new ItemStack(Material.GOLDEN_CHESTPLATE);

        //setting item meta
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cCopper Chestplate");
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // Level 250 Unbreaking, allowed past the cap by the true flag, goes on the meta that
        // setItemMeta writes back below.
        meta.addEnchant(Enchantment.DURABILITY, 250, true);
        // A fresh random UUID each call means two crafted pieces carry different modifier ids and
        // are not equal stacks.
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR,
                new AttributeModifier(UUID.randomUUID(), "generic.armor", 13,
                        AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST));
        // Toughness is added as a flat number on top of the base piece's own value.
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS,
                new AttributeModifier(UUID.randomUUID(), "generic.armor.toughness", 8,
                        AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST));

        //attaching the item meta to the item
        item.setItemMeta(meta);

        return item;
    }


    //COPPER BOOTS
    ItemStack getCopperBoots() {
        ItemStack item = new ItemStack(Material.GOLDEN_BOOTS);

        //setting item meta
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cCopper Boots");
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addEnchant(Enchantment.DURABILITY, 250, true);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR,
                new AttributeModifier(UUID.randomUUID(), "generic.armor", 8,
                        AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET));
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS,
                new AttributeModifier(UUID.randomUUID(), "generic.armor.toughness", 5,
                        AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET));

        //attaching the item meta to the item
        item.setItemMeta(meta);

        return item;
    }


    //COPPER LEGGINGS
    ItemStack getCopperLeggings() {
        ItemStack item = new ItemStack(Material.GOLDEN_LEGGINGS);

        //setting item meta
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cCopper Leggings");
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addEnchant(Enchantment.DURABILITY, 250, true);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR,
                new AttributeModifier(UUID.randomUUID(), "generic.armor", 9,
                        AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS));
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS,
                new AttributeModifier(UUID.randomUUID(), "generic.armor.toughness", 5,
                        AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS));

        //attaching the meta to the item
        item.setItemMeta(meta);

        return item;
    }


    //COPPER HELMET
    ItemStack getCopperHelmet() {
        ItemStack item = new ItemStack(Material.GOLDEN_HELMET);

        //setting item meta
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cCopper Helmet");
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addEnchant(Enchantment.DURABILITY, 250, true);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR,
                new AttributeModifier(UUID.randomUUID(), "generic.armor", 6,
                        AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD));
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS,
                new AttributeModifier(UUID.randomUUID(), "generic.armor.toughness", 3,
                        AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD));

        //attaching the meta to the item
        item.setItemMeta(meta);

        return item;
    }

}

/*
 * Gives custom items their effects when used. Right-clicking with a named food cancels the normal
 * interaction, applies hunger, saturation or a potion effect, removes the item and plays an eating
 * sound. Right-clicking with the Mammoth Hoe harvests and replants each fully grown crop in a cube
 * around the player, then starts a per-player cooldown through CooldownManager. Drinking the
 * Protein Shake grants Strength through the consume event instead, and getBlocks supplies the cube
 * for the hoe.
 */
package me.elrirex.fanaticfarming.events;

import java.util.ArrayList;
import java.util.List;

import me.elrirex.fanaticfarming.CooldownManager;
import me.elrirex.fanaticfarming.FanaticFarming;
import me.elrirex.fanaticfarming.Items;

import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ItemEvents implements Listener {

    private final Items items = new Items();
    private final Plugin plugin;
    /**
     * Taken from FanaticFarming when this listener is created, so the shared cooldown manager must
     * exist first.
     */
    private final CooldownManager cooldownManager = FanaticFarming.getCooldown();

    public ItemEvents(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void InteractEvent(PlayerInteractEvent e) {
        if (e.getItem() == null) {
            return;
        }
        if (!e.getItem().hasItemMeta()) {
            return;
        }
        if (!e.getItem().getItemMeta().hasDisplayName()) {
            return;
        }
        Player player = e.getPlayer();
        final String name = e.getItem().getItemMeta().getDisplayName();

        // Only right clicks trigger effects; left clicks with these items behave normally.
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            switch (name) {
                case "§6Sausage Pizza" -> {
                    e.setCancelled(true);
                    player.setFoodLevel(20);
                    player.setSaturation(7.2f);
                    // Food level 20 is full; the item is taken by removing stacks matching the one
                    // Items builds.
                    player.getInventory().removeItem(items.getPizza());
                    player.playSound(player.getLocation(), Sound.ENTITY_GENERIC_EAT, 1, 1);
                }
                case "§fMammoth Hoe" -> {
                    // Cooldowns are keyed by player name plus ".mammoth", so each player has their
                    // own timer; the message reports whatever getCooldown returns.
                    if (!cooldownManager.hasCooldown(player.getName() + ".mammoth") && cooldownManager.getCooldown(player.getName() + ".mammoth") != 0) {
                        player.sendMessage("§4Please wait " + cooldownManager.getCooldown(player.getName() + ".mammoth") + " seconds before using this ability again.");
                        return;
                    }
                    // The cube is centred on the block at the player's feet: a radius of 2 checks
                    // 5 × 5 × 5 = 125 blocks.
                    for (Block block : getBlocks(player.getLocation().getBlock(), plugin.getConfig().getInt("abilities.mammoth-hoe.radius"))) {
                        if (!(block.getBlockData() instanceof Ageable data)) {
                            continue;
                        }
                        if (data.getAge() == data.getMaximumAge()) {
                            // The interaction is cancelled only when at least one ripe crop is
                            // found, so otherwise the hoe's normal right click still happens.
                            e.setCancelled(true);
                            block.getDrops().forEach(item -> block.getWorld().dropItemNaturally(block.getLocation(), item));
                            // Setting age 0 and writing the data back replants the crop in place
                            // instead of breaking it.
                            data.setAge(0);
                            block.setBlockData(data);
                        }
                    }

                    // The cooldown starts even when no crop was ripe.
                    cooldownManager.setCooldown(player.getName() + ".mammoth", plugin.getConfig().getInt("abilities.mammoth-hoe.cooldown"));
                    player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_HURT, 1, 1);
                }
                case "§cTomatoes" -> {
                    e.setCancelled(true);
                    player.setSaturation(5.0f);
                    // Food is capped at the full value of 20: at 18, adding 3 gives 20, not 21.
                    player.setFoodLevel(Math.min(player.getFoodLevel() + 3, 20));
                    player.getInventory().removeItem(items.getTomatoes());
                    player.playSound(player.getLocation(), Sound.ENTITY_GENERIC_EAT, 1, 1);
                }
                case "§4Chili Pepper" -> {
                    e.setCancelled(true);
                    // Duration is in ticks and the amplifier counts from 0, so 200 ticks gives 10
                    // seconds of Speed II.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 1));
                    player.getInventory().removeItem(items.getChiliPepper());
                    player.playSound(player.getLocation(), Sound.ENTITY_GENERIC_EAT, 1, 1);
                }
                case "§6Scrambled Eggs" -> {
                    e.setCancelled(true);
                    // 300 ticks gives 15 seconds of Resistance II.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300, 1));
                    player.getInventory().removeItem(items.getScrambledEggs());
                    player.playSound(player.getLocation(), Sound.ENTITY_GENERIC_EAT, 1, 1);
                }
            }
        }
    }

    @EventHandler
    public void consumeItemEvent(PlayerItemConsumeEvent event) {
        Player player = event.getPlayer();

        if (event.getItem().getItemMeta() == null) {
            return;
        }
        if (event.getItem().getItemMeta().getDisplayName() == null) {
            return;
        }
        // The event is not cancelled, so the drink is consumed normally, and Strength II lasts 300
        // ticks, 15 seconds.
        if (event.getItem().getItemMeta().getDisplayName().equals("§fProtein Shake")) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 1));
            player.playSound(player.getLocation(), Sound.ENTITY_GENERIC_DRINK, 1, 1);
        }
    }

    private List<Block> getBlocks(Block start, int radius) {
        // A negative radius yields an empty list, and the hoe then harvests nothing.
        if (radius < 0) {
            return new ArrayList<Block>(0);
        } else {
            // Capacity is the cube's block count: radius 1 gives 3 per side and 27 blocks.
            int iterations = (radius * 2) + 1;
            List<Block> blocks = new ArrayList<Block>(iterations * iterations * iterations);
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        blocks.add(start.getRelative(x, y, z));
                    }
                }
            }
            return blocks;
        }
    }
}

/*
 * Handles block breaks to add random custom drops and, for crops cut with one of the listed hoes,
 * to harvest them in place. Breaking leaves may drop tomatoes. Breaking a fully grown Ageable crop
 * may drop a copper seed. If the main-hand item's display name is in the hoe list, the break is
 * cancelled, drops are spawned by hand, more rolls run, and the crop is set back to age 0 so the
 * block stays planted. Every drop rate is read from the plugin config and rolled through
 * randomInt.
 */
package me.elrirex.fanaticfarming.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.elrirex.fanaticfarming.Items;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.type.Leaves;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class FarmingEvents implements Listener {

    private final Items items;
    private final Plugin plugin;

    private final Random random;

    /**
     * Exact display names, formatting codes included, that mark a custom hoe; a held item counts
     * only if its name is identical.
     */
    private final List<String> hoes;

    public FarmingEvents(Plugin plugin) {
        this.hoes = new ArrayList<>();
        this.random = new Random();
        this.items = new Items();

        hoes.add("§4Copper Hoe");
        hoes.add("§bElectric Hoe");
        hoes.add("§fMammoth Hoe");

        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onBlockBreak(BlockBreakEvent event) {
        // HIGHEST priority runs after lower-priority listeners, so a break one of them cancelled
        // gets no extra drops.
        if (event.isCancelled()) {
            return;
        }
        final Block block = event.getBlock();
        final Player player = event.getPlayer();
        final World world = block.getWorld();

        if (block.getBlockData() instanceof Leaves) {
            int chance = plugin.getConfig().getInt("item-drops.tomatoes.chance");
            // randomInt(chance) is uniform over 0..chance, so equality hits with probability
            // 1/(chance+1): chance 9 gives 1 in 10, and chance 0 always drops.
            if (randomInt(chance) == chance) {
                world.dropItemNaturally(block.getLocation(), items.getTomatoes());
            }
        }

        if (!(block.getBlockData() instanceof Ageable ageable)) {
            return;
        }
        if (ageable.getAge() != ageable.getMaximumAge()) {
            return;
        }
        int chance = plugin.getConfig().getInt("item-drops.copper-seed.chance");
        if (randomInt(chance) == chance) {
            world.dropItemNaturally(block.getLocation(), items.getCopperSeed());
        }

        if (player.getInventory().getItemInMainHand() == null) {
            return;
        }
        if (!player.getInventory().getItemInMainHand().hasItemMeta()) {
            return;
        }
        if (!player.getInventory().getItemInMainHand().getItemMeta().hasDisplayName()) {
            return;
        }

        final ItemStack mainItem = player.getInventory().getItemInMainHand();
        final String name = mainItem.getItemMeta().getDisplayName();

        if (!hoes.contains(name)) {
            return;
        }
        // Cancelling keeps the crop block in the world so it can be reset to age 0 at the end
        // instead of being removed.
        event.setCancelled(true);
        block.getDrops().forEach(item -> world.dropItemNaturally(block.getLocation(), item));

        if (!name.equals("§4Copper Hoe")) {
            // Breaks with the Electric or Mammoth Hoe spawn each drop a second time, and on
            // beetroots each drop item also rolls for a mammoth tusk.
            for (ItemStack item : block.getDrops()) {
                world.dropItemNaturally(block.getLocation(), item);

                if (block.getType() != Material.BEETROOTS) {
                    continue;
                }
                int tuskChance = plugin.getConfig().getInt("item-drops.mammoth-tusk.chance");
                if (randomInt(tuskChance) == tuskChance) {
                    world.dropItemNaturally(block.getLocation(), items.getMammothTusk());
                }

            }
        }

        int tumbleweedChance = plugin.getConfig().getInt("item-drops.mystical-tumbleweed.chance");
        if (randomInt(tumbleweedChance) == tumbleweedChance) {
            world.dropItemNaturally(player.getLocation(), items.getMysticalTumbleWeed());
        }

        ageable.setAge(0);
        block.setBlockData(ageable);
    }

    /**
     * Returns a value from 0 to max inclusive; max must be at least 0, since Random.nextInt throws
     * for a bound of 0 or less.
     */
    private int randomInt(int max) {
        return random.nextInt(max + 1);
    }
}

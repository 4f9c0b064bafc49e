package me.elrirex.fanaticfarming.events;

import java.util.Random;

import me.elrirex.fanaticfarming.Items;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Handles mob deaths for the chance drop of the mammoth trunk, which comes from cows killed with a
 * special hoe.
 */
public class MobEvents implements Listener {

    private final Items items;
    private final Plugin plugin;

    private final Random random;

    public MobEvents(Plugin plugin) {
        this.random = new Random();
        this.items = new Items();

        this.plugin = plugin;
    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {
        final LivingEntity entity = event.getEntity();
        final Player killer = entity.getKiller();

        // getKiller is null when no player made the kill, so only cows killed by a player can drop
        // the trunk.
        if (entity.getType() != EntityType.COW || killer == null) {
            return;
        }
        final ItemStack mainItem = killer.getInventory().getItemInMainHand();
        if (!mainItem.hasItemMeta() || !mainItem.getItemMeta().hasDisplayName()) {
            return;
        }
        final String name = mainItem.getItemMeta().getDisplayName();

        // Only the special hoes, the same ones that can find a mammoth tusk in beetroots.
        if (!name.equals("§bElectric Hoe") && !name.equals("§fMammoth Hoe")) {
            return;
        }
        // A chance of 0 makes every qualifying kill drop a trunk.
        int chance = plugin.getConfig().getInt("item-drops.mammoth-trunk.chance");
        // randomInt(chance) spans 0..chance inclusive, so a match happens once in chance+1 kills.
        if (randomInt(chance) == chance) {
            // The trunk goes straight into the world, not into the event's drop list.
            entity.getWorld().dropItemNaturally(entity.getLocation(), items.getMammothTrunk());
        }
    }

    /**
     * Returns a value from 0 to max inclusive; a negative max makes nextInt throw.
     */
    private int randomInt(int max) {
        // A max of Integer.MAX_VALUE overflows max + 1 to a negative bound, which makes nextInt
        // throw.
        return random.nextInt(max + 1);
    }
}

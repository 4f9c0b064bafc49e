/*
 * Right-clicks plugin items in air, or consumes the protein shake, then checks food, saturation,
 * effects, sounds, drops and messages. The mammoth hoe test uses the certain config, with a radius
 * of 2 and a 60 second cooldown. Its wheat is planted one block past that radius, so the edge
 * shows where harvesting stops.
 */
package me.elrirex.fanaticfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class ItemEventsTest extends PluginTest {

    private PlayerInteractEvent use(ItemStack item) {
        hold(item);
        // The clicked item is the same stack put in the main hand, so the handler sees exactly
        // what is held.
        return call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item));
    }

    private void assertEffect(PotionEffectType type, int ticks) {
        PotionEffect effect = player.getPotionEffect(type);
        assertEquals(ticks, effect.getDuration());
        // Every effect given here is expected at amplifier 1.
        assertEquals(1, effect.getAmplifier());
    }

    @Test
    void rightClickedFoodsGiveTheirEffectAndAreEaten() {
        // Starting from 4 shows that the pizza fills food to 20 and sets saturation to 7.2; eating
        // the only pizza empties slot 0.
        player.setFoodLevel(4);
        assertTrue(use(craft("§6Sausage Pizza")).isCancelled());
        assertEquals(20, player.getFoodLevel());
        assertEquals(7.2f, player.getSaturation());
        assertNull(player.getInventory().getItem(0));

        ItemStack tomatoes = new Items().getTomatoes();
        tomatoes.setAmount(2);
        player.setFoodLevel(10);
        // Each tomato adds 3 food, so 10 becomes 13, and from 19 it stops at 20. The second use
        // takes what is left in the hand, so both tomatoes are eaten.
        use(tomatoes);
        assertEquals(13, player.getFoodLevel());
        player.setFoodLevel(19);
        use(player.getInventory().getItemInMainHand());
        assertEquals(20, player.getFoodLevel());
        assertNull(player.getInventory().getItem(0));

        use(craft("§4Chili Pepper"));
        assertEffect(PotionEffectType.SPEED, 200);
        assertNull(player.getInventory().getItem(0));
        use(craft("§6Scrambled Eggs"));
        assertEffect(PotionEffectType.DAMAGE_RESISTANCE, 300);
        assertNull(player.getInventory().getItem(0));
        // Five eat sounds are expected: the pizza, two tomatoes, the chili pepper and the
        // scrambled eggs.
        assertEquals(List.of(Sound.ENTITY_GENERIC_EAT, Sound.ENTITY_GENERIC_EAT, Sound.ENTITY_GENERIC_EAT,
                Sound.ENTITY_GENERIC_EAT, Sound.ENTITY_GENERIC_EAT), player.getSounds());

        assertFalse(use(new ItemStack(Material.BREAD)).isCancelled());
    }

    @Test
    void mammothHoeHarvestsGrownCropsInItsRadiusThenWaitsForItsCooldown() throws IOException {
        config(CERTAIN);
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                Block block = world.getBlockAt(x, 64, z);
                block.setType(Material.WHEAT);
                Ageable data = (Ageable) block.getBlockData();
                data.setAge(7);
                block.setBlockData(data);
            }
        }
        assertTrue(use(craft("§fMammoth Hoe")).isCancelled());
        // Radius 2 reaches the 5 by 5 square around the player, each crop dropping wheat and seeds.
        assertEquals(50, world.getDrops().size());
        // The corner (2,-2) lies inside the radius and is replanted at age 0, while (3,0) lies one
        // block outside and stays grown.
        assertEquals(Material.WHEAT, world.getBlockAt(2, 64, -2).getType());
        assertEquals(0, ((Ageable) world.getBlockAt(2, 64, -2).getBlockData()).getAge());
        assertEquals(7, ((Ageable) world.getBlockAt(3, 64, 0).getBlockData()).getAge());
        assertEquals(List.of(Sound.ENTITY_BLAZE_HURT), player.getSounds());

        // A second use within the 60 second cooldown only sends the wait message, and the drop
        // count stays at 50.
        use(player.getInventory().getItemInMainHand());
        assertEquals(List.of("§4Please wait 60 seconds before using this ability again."), player.getMessages());
        assertEquals(50, world.getDrops().size());
    }

    @Test
    void drinkingTheProteinShakeGivesStrength() {
        // Plain milk is not the shake, so no effect is given.
        call(new PlayerItemConsumeEvent(player, new ItemStack(Material.MILK_BUCKET)));
        assertTrue(player.getActivePotionEffects().isEmpty());

        call(new PlayerItemConsumeEvent(player, craft("§fProtein Shake")));
        assertEffect(PotionEffectType.INCREASE_DAMAGE, 300);
        assertEquals(List.of(Sound.ENTITY_GENERIC_DRINK), player.getSounds());
    }
}

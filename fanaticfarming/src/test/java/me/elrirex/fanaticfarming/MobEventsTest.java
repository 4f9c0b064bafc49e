/*
 * Fires death events for mobs at the player's spot and reads any trunk drop from the world. With
 * chance 0 in the certain config, MobEvents rolls nextInt(1), which always gives 0, the same as
 * the chance. So every cow killed by the player while holding either special hoe drops exactly one
 * trunk.
 */
package me.elrirex.fanaticfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MobEventsTest extends PluginTest {

    @BeforeEach
    void certain() throws IOException {
        config(CERTAIN);
    }

    private List<String> kill(EntityType type, boolean byPlayer) {
        LivingEntity entity = new LivingEntity(type, player.getLocation());
        if (byPlayer) {
            entity.setKiller(player);
        }
        // Clearing before the event makes each returned list hold only that one death's drops.
        world.getDrops().clear();
        call(new EntityDeathEvent(entity));
        return world.getDrops().stream().map(PluginTest::name).toList();
    }

    @Test
    void cowKilledWithASpecialHoeDropsTheMammothTrunk() {
        hold(craft("§bElectric Hoe"));
        assertEquals(List.of("§cMammoth Trunk"), kill(EntityType.COW, true));
        hold(craft("§fMammoth Hoe"));
        assertEquals(List.of("§cMammoth Trunk"), kill(EntityType.COW, true));
    }

    @Test
    void anotherMobAnotherToolOrNoKillerDropsNoTrunk() {
        hold(craft("§bElectric Hoe"));
        assertEquals(List.of(), kill(EntityType.PIG, true));
        // With no killer set, the listener returns before looking at any tool.
        assertEquals(List.of(), kill(EntityType.COW, false));
        hold(craft("§4Copper Hoe"));
        assertEquals(List.of(), kill(EntityType.COW, true));
    }
}

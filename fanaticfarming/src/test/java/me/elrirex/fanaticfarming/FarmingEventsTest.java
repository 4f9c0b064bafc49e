/*
 * Breaks crops and leaves as the player and compares the world's recorded drops, by display name
 * or type, with what each held tool should give. Every chance drop is made certain before each
 * test. Each crop is placed at the same block, so a later crop call replaces the one before.
 */
package me.elrirex.fanaticfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FarmingEventsTest extends PluginTest {

    @BeforeEach
    void certain() throws IOException {
        config(CERTAIN);
    }

    /**
     * The type is set first so the block's data is a fresh Ageable of that crop. The world hands
     * out copies of block data, so the changed age only counts once it is set back.
     */
    private Block crop(Material type, int age) {
        Block block = world.getBlockAt(1, 64, 0);
        block.setType(type);
        Ageable data = (Ageable) block.getBlockData();
        data.setAge(age);
        block.setBlockData(data);
        return block;
    }

    private BlockBreakEvent breakBlock(Block block) {
        return call(new BlockBreakEvent(block, player));
    }

    private List<String> drops() {
        return world.getDrops().stream().map(PluginTest::name).toList();
    }

    @Test
    void copperHoeKeepsAGrownCropAndDropsItsProduceOnce() {
        hold(craft("§4Copper Hoe"));
        Block block = crop(Material.WHEAT, 7);

        // Grown wheat, age 7, broken with the copper hoe cancels the break and is replanted at age
        // 0 instead of being removed.
        assertTrue(breakBlock(block).isCancelled());
        assertEquals(Material.WHEAT, block.getType());
        assertEquals(0, ((Ageable) block.getBlockData()).getAge());
        // With every chance at 0, the copper seed and the tumbleweed drop on each break, on either
        // side of the produce.
        assertEquals(List.of("§6Copper Seed", "WHEAT", "WHEAT_SEEDS", "§5Mystical Tumbleweed"), drops());
    }

    @Test
    void electricAndMammothHoesDropTwiceAndFindTusksOnlyInBeetroots() {
        hold(craft("§bElectric Hoe"));
        // Age 3 is the highest age beetroots reach.
        breakBlock(crop(Material.BEETROOTS, 3));
        assertEquals(List.of("§6Copper Seed", "BEETROOT", "BEETROOT_SEEDS", "BEETROOT", "§fMammoth's Tusk",
                "BEETROOT_SEEDS", "§fMammoth's Tusk", "§5Mystical Tumbleweed"), drops());

        world.getDrops().clear();
        hold(craft("§fMammoth Hoe"));
        breakBlock(crop(Material.WHEAT, 7));
        assertEquals(List.of("§6Copper Seed", "WHEAT", "WHEAT_SEEDS", "WHEAT", "WHEAT_SEEDS", "§5Mystical Tumbleweed"),
                drops());
    }

    @Test
    void aPlainToolAYoungCropOrACancelledBreakGetsNoHoeHandling() {
        hold(new ItemStack(Material.GOLDEN_HOE));
        assertFalse(breakBlock(crop(Material.WHEAT, 7)).isCancelled());
        assertEquals(List.of("§6Copper Seed"), drops());

        world.getDrops().clear();
        hold(craft("§4Copper Hoe"));
        // Age 6 is one short of grown wheat, so the copper hoe leaves the break alone.
        assertFalse(breakBlock(crop(Material.WHEAT, 6)).isCancelled());
        BlockBreakEvent cancelled = new BlockBreakEvent(crop(Material.WHEAT, 7), player);
        cancelled.setCancelled(true);
        // An event cancelled before the plugin sees it gives no drops, not even the copper seed,
        // and the crop stays at age 7.
        call(cancelled);
        assertEquals(List.of(), drops());
        assertEquals(7, ((Ageable) world.getBlockAt(1, 64, 0).getBlockData()).getAge());
    }

    @Test
    void breakingLeavesRollsTomatoes() {
        Block leaves = world.getBlockAt(0, 70, 0);
        leaves.setType(Material.OAK_LEAVES);

        assertFalse(breakBlock(leaves).isCancelled());
        assertEquals(List.of("§cTomatoes"), drops());
    }
}

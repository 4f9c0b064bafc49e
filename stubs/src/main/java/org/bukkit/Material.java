// Stand-in for the Minecraft server's API: the block and item types the plugin names, and the
// crops, their produce and the leaves of the world.
package org.bukkit;

import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Leaves;

public enum Material {
    AIR, BARRIER, BEETROOT, BEETROOT_SEEDS, BEETROOTS, BIRCH_LEAVES, BLACK_STAINED_GLASS_PANE, BONE, BREAD,
    BRICK, CARROT, CARROTS, COOKIE, DEAD_BUSH, DIAMOND_HOE, EGG, GOLD_NUGGET, GOLDEN_BOOTS, GOLDEN_CHESTPLATE,
    GOLDEN_HELMET, GOLDEN_HOE, GOLDEN_LEGGINGS, HONEYCOMB, IRON_HOE, LEAD, MILK_BUCKET, NETHER_WART,
    NETHERITE_HOE, OAK_LEAVES, PORKCHOP, POTATO, POTATOES, REDSTONE, SADDLE, SPIDER_EYE, STICK, SUGAR,
    SWEET_BERRIES, WHEAT, WHEAT_SEEDS, WOODEN_PICKAXE;

    /**
     * Fresh data for a block of this type: crops start at age 0.
     */
    public BlockData createBlockData() {
        return switch (this) {
            case WHEAT, CARROTS, POTATOES -> new Ageable(this, 7);
            case BEETROOTS -> new Ageable(this, 3);
            case OAK_LEAVES, BIRCH_LEAVES -> new Leaves(this);
            default -> new BlockData(this);
        };
    }
}

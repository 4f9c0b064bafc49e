// Stand-in for the Minecraft server's API: a block, the place in its world that it stands for.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Leaves;
import org.bukkit.inventory.ItemStack;

/**
 * Crops, leaves and other blocks give fixed drops here, while the server takes them from loot
 * tables that can give random counts; block state lives in the world.
 */
public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Block getRelative(int dx, int dy, int dz) {
        return world.getBlockAt(x + dx, y + dy, z + dz);
    }

    public Material getType() {
        return getBlockData().getMaterial();
    }

    public void setType(Material type) {
        world.setBlockData(x, y, z, type.createBlockData());
    }

    public BlockData getBlockData() {
        return world.getBlockData(x, y, z);
    }

    public void setBlockData(BlockData data) {
        world.setBlockData(x, y, z, data);
    }

    /**
     * What breaking the block gives: a grown crop its produce and a seed, a young one its seed,
     * leaves nothing and any other block itself.
     */
    public Collection<ItemStack> getDrops() {
        BlockData data = getBlockData();
        List<ItemStack> drops = new ArrayList<>();
        if (data instanceof Ageable crop) {
            Material[] produceAndSeed = switch (data.getMaterial()) {
                case WHEAT -> new Material[] {Material.WHEAT, Material.WHEAT_SEEDS};
                case BEETROOTS -> new Material[] {Material.BEETROOT, Material.BEETROOT_SEEDS};
                case CARROTS -> new Material[] {Material.CARROT, Material.CARROT};
                // Any other crop gives potatoes in this stub, unlike the server, which gives each
                // crop its own drops.
                default -> new Material[] {Material.POTATO, Material.POTATO};
            };
            if (crop.getAge() == crop.getMaximumAge()) {
                drops.add(new ItemStack(produceAndSeed[0]));
            }
            drops.add(new ItemStack(produceAndSeed[1]));
        } else if (!(data instanceof Leaves) && data.getMaterial() != Material.AIR) {
            drops.add(new ItemStack(data.getMaterial()));
        }
        return drops;
    }
}

// Stand-in for the Minecraft server's API: a world holding blocks by position and recording the
// items dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.ItemStack;

public class World {

    private final Map<List<Integer>, BlockData> blocks = new HashMap<>();
    private final List<ItemStack> drops = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    /**
     * A copy of the data of the block there; air where nothing was placed.
     */
    public BlockData getBlockData(int x, int y, int z) {
        BlockData data = blocks.get(List.of(x, y, z));
        return data == null ? Material.AIR.createBlockData() : data.clone();
    }

    public void setBlockData(int x, int y, int z, BlockData data) {
        if (data.getMaterial() == Material.AIR) {
            blocks.remove(List.of(x, y, z));
        } else {
            blocks.put(List.of(x, y, z), data.clone());
        }
    }

    /**
     * The location is ignored; Bukkit spawns the item there and returns it.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        drops.add(item.clone());
    }

    public List<ItemStack> getDrops() {
        return drops;
    }
}

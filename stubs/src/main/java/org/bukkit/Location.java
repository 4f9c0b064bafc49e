// Stand-in for the Minecraft server's API: a position in a world.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Holds only a world and a point; Bukkit's Location also keeps yaw and pitch.
 */
public class Location {

    private final World world;
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Block getBlock() {
        return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}

// Stand-in for the Minecraft server's API: the state of a leaves block.
package org.bukkit.block.data.type;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class Leaves extends BlockData {

    public Leaves(Material material) {
        super(material);
    }
}

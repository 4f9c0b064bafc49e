// Stand-in for the Minecraft server's API: the state of a crop that grows up to a maximum age.
package org.bukkit.block.data;

import org.bukkit.Material;

public class Ageable extends BlockData {

    private final int maximumAge;
    private int age;

    public Ageable(Material material, int maximumAge) {
        super(material);
        this.maximumAge = maximumAge;
    }

    public int getAge() {
        return age;
    }

    /**
     * This is unchecked here; Bukkit rejects an out-of-range age.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public int getMaximumAge() {
        return maximumAge;
    }
}

// Stand-in for the Minecraft server's API: the enchantments the plugin names, with their level caps.
package org.bukkit.enchantments;

public enum Enchantment {
    DIG_SPEED(5), DURABILITY(3);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}

// Stand-in for the Minecraft server's API: the potion effects the plugin gives.
package org.bukkit.potion;

public enum PotionEffectType {
    /**
     * Only three of Bukkit's effect types.
     */
    DAMAGE_RESISTANCE, INCREASE_DAMAGE, SPEED
}

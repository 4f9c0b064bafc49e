// Stand-in for the Minecraft server's API: the armour slots.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HEAD, CHEST, LEGS, FEET
}

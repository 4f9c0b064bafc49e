// Stand-in for the Minecraft server's API: the attributes the plugin changes.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_ARMOR, GENERIC_ARMOR_TOUGHNESS
}

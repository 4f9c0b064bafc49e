// Stand-in for the Minecraft server's API: kinds of entity.
package org.bukkit.entity;

public enum EntityType {
    COW, PIG, PLAYER
}

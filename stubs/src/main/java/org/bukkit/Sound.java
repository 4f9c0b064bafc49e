// Stand-in for the Minecraft server's API: the sounds the plugin plays.
package org.bukkit;

public enum Sound {
    ENTITY_BLAZE_HURT, ENTITY_GENERIC_DRINK, ENTITY_GENERIC_EAT
}

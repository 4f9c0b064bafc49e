// Stand-in for the Minecraft server's API: the order listeners are called in, first to last.
package org.bukkit.event;

public enum EventPriority {
    /**
     * Only two of Bukkit's six priorities, LOWEST to MONITOR.
     */
    NORMAL, HIGHEST
}

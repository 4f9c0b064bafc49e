// Stand-in for the Minecraft server's API: a class holding event handlers.
package org.bukkit.event;

public interface Listener {
}

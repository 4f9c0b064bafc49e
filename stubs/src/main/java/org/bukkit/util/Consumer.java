// Stand-in for the Minecraft server's API: a callback taking one value.
package org.bukkit.util;

public interface Consumer<T> {

    void accept(T t);
}

// Stand-in for the Minecraft server's API: a recipe the server holds.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public interface Recipe {

    NamespacedKey getKey();

    ItemStack getResult();
}

// Stand-in for the Minecraft server's API: a furnace recipe.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class FurnaceRecipe extends CookingRecipe {

    /**
     * Any item of the source type cooks; the server gives the recipe a key of its own.
     */
    public FurnaceRecipe(ItemStack result, Material source) {
        // Cooking time stays 0 here; Bukkit's constructor sets 200 ticks.
        super(NamespacedKey.numbered(), result, () -> new ItemStack(source));
    }
}

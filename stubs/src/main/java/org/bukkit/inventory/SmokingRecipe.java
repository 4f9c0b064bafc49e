// Stand-in for the Minecraft server's API: a smoker recipe.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public class SmokingRecipe extends CookingRecipe {

    public SmokingRecipe(NamespacedKey key, ItemStack result, RecipeChoice input, float experience, int cookingTime) {
        super(key, result, input);
        setExperience(experience);
        setCookingTime(cookingTime);
    }
}

// Stand-in for the Minecraft server's API: a recipe that cooks one input into a result.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

/**
 * Experience and cooking time are stored but, unlike the real class, cannot be read back.
 */
public abstract class CookingRecipe implements Recipe {

    private final NamespacedKey key;
    private final ItemStack result;
    private final RecipeChoice input;
    private float experience;
    private int cookingTime;

    protected CookingRecipe(NamespacedKey key, ItemStack result, RecipeChoice input) {
        this.key = key;
        this.result = result.clone();
        this.input = input;
    }

    public ItemStack getInput() {
        return input.getItemStack();
    }

    public RecipeChoice getInputChoice() {
        return input;
    }

    public void setExperience(float experience) {
        this.experience = experience;
    }

    public void setCookingTime(int cookingTime) {
        this.cookingTime = cookingTime;
    }

    @Override
    public NamespacedKey getKey() {
        return key;
    }

    @Override
    public ItemStack getResult() {
        return result.clone();
    }
}

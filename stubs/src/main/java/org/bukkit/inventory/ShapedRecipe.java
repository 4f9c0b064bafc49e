// Stand-in for the Minecraft server's API: a crafting-table recipe laid out in rows of letters.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {

    private final NamespacedKey key;
    private final ItemStack result;
    private final Map<Character, RecipeChoice> ingredients = new HashMap<>();
    private String[] rows = new String[0];

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result.clone();
    }

    public ShapedRecipe shape(String... rows) {
        // Rows are kept as given; Bukkit refuses more than three rows, rows longer than three, or
        // rows of unequal length.
        this.rows = rows.clone();
        return this;
    }

    public String[] getShape() {
        return rows.clone();
    }

    public ShapedRecipe setIngredient(char letter, Material material) {
        return setIngredient(letter, () -> new ItemStack(material));
    }

    /**
     * The letter must stand in the shape.
     */
    public ShapedRecipe setIngredient(char letter, RecipeChoice choice) {
        if (String.join("", rows).indexOf(letter) < 0) {
            throw new IllegalArgumentException("Letter " + letter + " is not in the shape");
        }
        ingredients.put(letter, choice);
        return this;
    }

    /**
     * Each letter with an item its slot takes.
     */
    public Map<Character, ItemStack> getIngredientMap() {
        Map<Character, ItemStack> map = new HashMap<>();
        ingredients.forEach((letter, choice) -> map.put(letter, choice.getItemStack()));
        return map;
    }

    /**
     * Each letter with what its slot takes.
     */
    public Map<Character, RecipeChoice> getChoiceMap() {
        return new HashMap<>(ingredients);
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

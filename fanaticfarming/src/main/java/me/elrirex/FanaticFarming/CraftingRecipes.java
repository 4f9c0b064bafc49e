/*
 * Builds the plugin's shaped and furnace recipes from the custom items once, in the constructor,
 * then registers them with the server through createRecipes and unregisters the same objects by
 * key through removeRecipes. Custom ingredients are exact item matches, so a plain vanilla item of
 * the same type does not fit, while vanilla ingredients such as sticks are given by material. Main
 * builds one instance per enable and keeps it for disable.
 */
package me.elrirex.FanaticFarming;

import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

/**
 * Field initializers run top to bottom, so items and main exist before starterHoe is built from
 * them; main comes from Main.getPlugin, so this class must be constructed after Main stores its
 * instance.
 */
public class CraftingRecipes {

    //ITEM GETTERS
    private final Items items = new Items();

    //MAIN THE PLUGIN
    private final Plugin main = Main.getPlugin();

    //ALL THE ITEM RECIPES
    private final ShapedRecipe starterHoe = new ShapedRecipe(new NamespacedKey(main, "starterhoe"),
                                                            items.getStarterHoe());
    private final ShapedRecipe copperIngot;
    private final ShapedRecipe electricHoe;
    private final ShapedRecipe mammothHoe;
    private final ShapedRecipe protein;

    private final ShapedRecipe copperChestplate;
    private final ShapedRecipe copperLeggings;
    private final ShapedRecipe copperBoots;
    private final ShapedRecipe copperHelmet;

    private final FurnaceRecipe eggs;
    private final FurnaceRecipe pepper;


    public CraftingRecipes() {
        // Two copper seeds across the top right and two sticks down the middle column.
        starterHoe.shape(" AA", " B ", " B ");
        // ExactChoice compares the whole item, name, lore and enchantment included, so only the
        // custom copper seed fits here.
        starterHoe.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperSeed()));
        starterHoe.setIngredient('B', Material.STICK);



        copperIngot = new ShapedRecipe(new NamespacedKey(main, "copperingot"), items.getCopperIngot());
        // All nine slots take a copper seed, so one ingot costs nine seeds.
        copperIngot.shape("AAA", "AAA", "AAA");
        copperIngot.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperSeed()));



        protein = new ShapedRecipe(new NamespacedKey(main, "proteinshake"), items.getProteinShake());
        // Two sugar above one sugar and a milk bucket, filling the bottom-right two-by-two square.
        protein.shape("   ", " AA", " AB");
        protein.setIngredient('A', Material.SUGAR);
        protein.setIngredient('B', Material.MILK_BUCKET);



        electricHoe = new ShapedRecipe(new NamespacedKey(main, "electrichoe"), items.getElectricHoe());
        // Two copper ingots on top, then mystical tumbleweeds at the middle row's right and the
        // bottom row's centre.
        electricHoe.shape(" AA", "  B", " B ");
        electricHoe.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));
        electricHoe.setIngredient('B', new RecipeChoice.ExactChoice(items.getMysticalTumbleWeed()));



        mammothHoe = new ShapedRecipe(new NamespacedKey(main, "mammothhoe"), items.getMammothHoe());
        // Two tusks at the top left over a vertical trunk shaft.
        mammothHoe.shape("BB ", " A ", " A ");
        mammothHoe.setIngredient('A', new RecipeChoice.ExactChoice(items.getMammothTrunk()));
        mammothHoe.setIngredient('B', new RecipeChoice.ExactChoice(items.getMammothTusk()));

        copperChestplate = new ShapedRecipe(new NamespacedKey(main, "copperchestplate"), items.getCopperChestplate());
        // Counting the A slots gives the ingot cost: chestplate 2+3+3 = 8, boots 0+2+2 = 4,
        // leggings 3+2+2 = 7, helmet 3+2+0 = 5.
        copperChestplate.shape("A A", "AAA", "AAA");
        copperChestplate.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));
        copperBoots = new ShapedRecipe(new NamespacedKey(main, "copperboots"), items.getCopperBoots());
        copperBoots.shape("   ", "A A", "A A");
        copperBoots.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));
        copperLeggings = new ShapedRecipe(new NamespacedKey(main, "copperleggings"), items.getCopperLeggings());
        copperLeggings.shape("AAA", "A A", "A A");
        copperLeggings.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));

        copperHelmet = new ShapedRecipe(new NamespacedKey(main, "copperhelmet"), items.getCopperHelmet());
        copperHelmet.shape("AAA", "A A", "   ");
        copperHelmet.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));

        // Smelting any egg gives scrambled eggs and 3 experience; the source is a plain material,
        // not an exact item.
        eggs = new FurnaceRecipe(items.getScrambledEggs(), Material.EGG);
        eggs.setExperience(3);

        // Sweet berries smelt into a chili pepper worth 1 experience.
        pepper = new FurnaceRecipe(items.getChiliPepper(), Material.SWEET_BERRIES);
        pepper.setExperience(1);

    }

    /**
     * Registers the eleven recipes built in the constructor; this list and the one in
     * removeRecipes must name the same recipes, or one left out there stays registered after
     * disable.
     */
    void createRecipes() {
        Server server = Bukkit.getServer();
        server.addRecipe(starterHoe);
        server.addRecipe(copperIngot);
        server.addRecipe(electricHoe);
        server.addRecipe(mammothHoe);
        server.addRecipe(protein);
        server.addRecipe(eggs);
        server.addRecipe(pepper);
        server.addRecipe(copperChestplate);
        server.addRecipe(copperBoots);
        server.addRecipe(copperLeggings);
        server.addRecipe(copperHelmet);
    }

    /**
     * Takes back the recipes createRecipes added, by their keys; the server's other recipes stay.
     */
    void removeRecipes() {
        Server server = Bukkit.getServer();
        Stream.of(starterHoe, copperIngot, electricHoe, mammothHoe, protein, eggs, pepper, copperChestplate,
                        copperBoots, copperLeggings, copperHelmet)
                .forEach(recipe -> server.removeRecipe(recipe.getKey()));
    }

    public ShapedRecipe getStarterHoe() {
        return starterHoe;
    }

    public ShapedRecipe getCopperIngot() {
        return copperIngot;
    }

    public ShapedRecipe getElectricHoe() {
        return electricHoe;
    }

    public ShapedRecipe getMammothHoe() {
        return mammothHoe;
    }

    public ShapedRecipe getProtein() {
        return protein;
    }

    public ShapedRecipe getCopperChestplate() {
        return copperChestplate;
    }

    public ShapedRecipe getCopperBoots() {
        return copperBoots;
    }

    public ShapedRecipe getCopperHelmet() {
        return copperHelmet;
    }

    public ShapedRecipe getCopperLeggings() {
        return copperLeggings;
    }

    public FurnaceRecipe getEggs() {
        return eggs;
    }

    public FurnaceRecipe getPepper() {
        return pepper;
    }
}

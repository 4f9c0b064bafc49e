/*
 * Builds the plugin's custom crafting, furnace and smoker recipes once, in the constructor, from a
 * fresh Items instance. The main plugin registers them with createRecipes on enable and drops them
 * with removeRecipes on disable. Most grid ingredients use ExactChoice, so a slot accepts only the
 * plugin's own custom item and not any stack of the same material. Vanilla inputs such as sticks,
 * sugar or bread are matched by Material.
 */
package me.elrirex.fanaticfarming;

import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.SmokingRecipe;
import org.bukkit.plugin.Plugin;

@SuppressWarnings("DataFlowIssue")
public class CraftingRecipes {

    /**
     * Kept as final fields so removeRecipes can ask the very objects that were added for their
     * keys.
     */
    private final ShapedRecipe starterHoe;
    private final ShapedRecipe copperIngot;
    private final ShapedRecipe electricHoe;
    private final ShapedRecipe mammothHoe;
    private final ShapedRecipe protein;
    private final ShapedRecipe copperChestplate;
    private final ShapedRecipe copperLeggings;
    private final ShapedRecipe copperBoots;
    private final ShapedRecipe copperHelmet;
    private final ShapedRecipe rawPizza;
    private final FurnaceRecipe eggs;
    private final FurnaceRecipe pepper;
    private final SmokingRecipe pizza;

    CraftingRecipes(Plugin plugin) {
        Items items = new Items();
        // Each key lives in this plugin's namespace. Shape rows read top to bottom and spaces are
        // empty slots, so here two copper seeds sit in the top right and two sticks run down the
        // middle column.
        this.starterHoe = new ShapedRecipe(new NamespacedKey(plugin, "starterhoe"), items.getStarterHoe());
        starterHoe.shape(" AA", " B ", " B ");
        starterHoe.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperSeed()));
        starterHoe.setIngredient('B', Material.STICK);

        this.copperIngot = new ShapedRecipe(new NamespacedKey(plugin, "copperingot"), items.getCopperIngot());
        // All nine slots take an exact copper seed.
        copperIngot.shape("AAA", "AAA", "AAA");
        copperIngot.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperSeed()));

        this.protein = new ShapedRecipe(new NamespacedKey(plugin, "proteinshake"), items.getProteinShake());
        protein.shape("   ", " AA", " AB");
        protein.setIngredient('A', Material.SUGAR);
        protein.setIngredient('B', Material.MILK_BUCKET);

        this.electricHoe = new ShapedRecipe(new NamespacedKey(plugin, "electrichoe"), items.getElectricHoe());
        // The two 'B' slots, right of the middle row and centre of the bottom row, form a diagonal
        // handle of mystical tumbleweeds under two copper ingots.
        electricHoe.shape(" AA", "  B", " B ");
        electricHoe.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));
        electricHoe.setIngredient('B', new RecipeChoice.ExactChoice(items.getMysticalTumbleWeed()));

        this.mammothHoe = new ShapedRecipe(new NamespacedKey(plugin, "mammothhoe"), items.getMammothHoe());
        mammothHoe.shape("BB ", " A ", " A ");
        mammothHoe.setIngredient('A', new RecipeChoice.ExactChoice(items.getMammothTrunk()));
        mammothHoe.setIngredient('B', new RecipeChoice.ExactChoice(items.getMammothTusk()));

        this.copperChestplate = new ShapedRecipe(new NamespacedKey(plugin, "copperchestplate"), items.getCopperChestplate());
        // Eight copper ingots with the top middle slot left empty. The boots, leggings and helmet
        // below follow the same ingot-only pattern with four, seven and five ingots.
        copperChestplate.shape("A A", "AAA", "AAA");
        copperChestplate.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));

        this.copperBoots = new ShapedRecipe(new NamespacedKey(plugin, "copperboots"), items.getCopperBoots());
        copperBoots.shape("   ", "A A", "A A");
        copperBoots.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));

        this.copperLeggings = new ShapedRecipe(new NamespacedKey(plugin, "copperleggings"), items.getCopperLeggings());
        copperLeggings.shape("AAA", "A A", "A A");
        copperLeggings.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));

        this.copperHelmet = new ShapedRecipe(new NamespacedKey(plugin, "copperhelmet"), items.getCopperHelmet());
        copperHelmet.shape("AAA", "A A", "   ");
        copperHelmet.setIngredient('A', new RecipeChoice.ExactChoice(items.getCopperIngot()));

        this.rawPizza = new ShapedRecipe(new NamespacedKey(plugin, "rawpizza"), items.getRawPizza());
        // Bread goes in the top and bottom middle slots, sugar top right, porkchop in the centre
        // and redstone middle right, all matched by Material.
        rawPizza.shape(" AB", " CD", " A ");
        rawPizza.setIngredient('A', Material.BREAD);
        rawPizza.setIngredient('B', Material.SUGAR);
        rawPizza.setIngredient('C', Material.PORKCHOP);
        rawPizza.setIngredient('D', Material.REDSTONE);
        ////////////////// Furnace and smoker recipes
        this.eggs  = new FurnaceRecipe(items.getScrambledEggs(), Material.EGG);
        eggs.setExperience(3);
        this.pepper = new FurnaceRecipe(items.getChiliPepper(), Material.SWEET_BERRIES);
        pepper.setExperience(1);
        // The constructor's experience of 3 and cooking time of 10 ticks are replaced just below
        // with 200 ticks and 5 experience. 200 ticks is ten seconds at the normal 20 ticks per
        // second, and only the exact raw pizza item is accepted.
        this.pizza = new SmokingRecipe(new NamespacedKey(plugin, "pizza"), items.getPizza(),
                new RecipeChoice.ExactChoice(items.getRawPizza()), 3, 10);
        pizza.setCookingTime(200);
        pizza.setExperience(5);
    }

    /**
     * Call once per enable, since onDisable removes these recipes again. Order does not matter:
     * the pizza recipe matches the raw pizza item itself, not the rawPizza recipe.
     */
    void createRecipes() {
        Server server = Bukkit.getServer();
        server.addRecipe(this.starterHoe);
        server.addRecipe(this.copperIngot);
        server.addRecipe(this.electricHoe);
        server.addRecipe(this.mammothHoe);
        server.addRecipe(this.protein);
        server.addRecipe(this.eggs);
        server.addRecipe(this.pepper);
        server.addRecipe(this.copperChestplate);
        server.addRecipe(this.copperBoots);
        server.addRecipe(this.copperLeggings);
        server.addRecipe(this.copperHelmet);
        server.addRecipe(this.pizza);
        server.addRecipe(this.rawPizza);
    }

    /**
     * Takes back the recipes createRecipes added, by their keys; the server's other recipes stay.
     */
    void removeRecipes() {
        Server server = Bukkit.getServer();
        // This list must name the same thirteen recipes as createRecipes; a recipe added there but
        // missing here would stay on the server after disable.
        Stream.of(starterHoe, copperIngot, electricHoe, mammothHoe, protein, eggs, pepper, copperChestplate,
                        copperBoots, copperLeggings, copperHelmet, pizza, rawPizza)
                .forEach(recipe -> server.removeRecipe(recipe.getKey()));
    }

    /**
     * Getters hand out the constructor's instances, the same objects that were registered.
     */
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

    public ShapedRecipe getRawPizza() {
        return rawPizza;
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

    public SmokingRecipe getPizza() {
        return pizza;
    }
}

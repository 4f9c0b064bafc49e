// Stand-in for a Minecraft server: loads a plugin jar as a server does, with its data folder in
// plugins/NAME, and lets one player act from typed lines, printing what the plugin does in reply.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.CookingRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.potion.PotionEffect;

public class StandInServer {

    private final Server server = new Server();
    private final World world = new World() {
        // The player stands by every drop and picks it up.
        @Override
        public void dropItemNaturally(Location location, ItemStack item) {
            super.dropItemNaturally(location, item);
            System.out.println("dropped: " + describe(item));
            player.getInventory().addItem(item);
        }
    };
    private final Player player = new Player("Player", new Location(world, 0, 64, 0)) {
        @Override
        public void sendMessage(String message) {
            super.sendMessage(message);
            System.out.println("message: " + message);
        }

        @Override
        public void playSound(Location location, Sound sound, float volume, float pitch) {
            super.playSound(location, sound, volume, pitch);
            System.out.println("sound: " + sound);
        }

        @Override
        public boolean addPotionEffect(PotionEffect effect) {
            System.out.println("effect: " + describe(effect));
            return super.addPotionEffect(effect);
        }

        @Override
        public InventoryView openInventory(Inventory top) {
            System.out.println("menu: " + top.getTitle());
            printSlots(top);
            return super.openInventory(top);
        }
    };

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: java -jar stubs.jar PLUGIN.jar");
            System.exit(2);
        }
        // The plugin's log lines go to standard output, in order with the rest.
        System.setErr(System.out);
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%n");
        new StandInServer().run(new File(args[0]));
    }

    private void run(File jar) throws Exception {
        ClassLoader classLoader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        JavaPlugin plugin = JavaPluginLoader.loadPlugin(server, classLoader, new File("plugins"));
        JavaPluginLoader.enablePlugin(plugin);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            try {
                act(line.trim());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        JavaPluginLoader.disablePlugin(plugin);
    }

    private void act(String line) {
        String[] words = line.split(" +");
        PlayerInventory inventory = player.getInventory();
        switch (words[0]) {
            case "console" -> server.dispatchCommand(message -> System.out.println("console: " + message),
                    line.substring(line.indexOf('/') + 1));
            case "perm" -> player.addPermission(words[1]);
            case "click" -> {
                InventoryView view = player.getOpenInventory();
                boolean own = words[1].equals("inv");
                Inventory clicked = own ? view.getBottomInventory() : view.getTopInventory();
                Event event = new InventoryClickEvent(player, clicked, Integer.parseInt(words[own ? 2 : 1]));
                call(event, "click");
            }
            case "recipes" -> {
                Iterator<Recipe> recipes = server.recipeIterator();
                for (int n = 1; recipes.hasNext(); n++) {
                    Recipe recipe = recipes.next();
                    System.out.println(n + ". " + recipe.getKey() + " " + describe(recipe.getResult()));
                }
            }
            // Unlike a real server, crafting here needs no crafting grid, table or furnace: the
            // ingredients come from anywhere in the inventory, cooking recipes included, and the
            // result lands in the main hand rather than in a result slot.
            case "craft" -> {
                Iterator<Recipe> recipes = server.recipeIterator();
                for (int n = Integer.parseInt(words[1]); n > 1; n--) {
                    recipes.next();
                }
                Recipe recipe = recipes.next();
                if (!take(inventory, ingredients(recipe))) {
                    return;
                }
                // The result goes to the hand, which first moves to an empty slot if it is full.
                for (int slot = 0; inventory.getItemInMainHand().getType() != Material.AIR; slot++) {
                    inventory.setHeldItemSlot(slot);
                }
                inventory.setItemInMainHand(recipe.getResult());
                System.out.println("holding: " + describe(inventory.getItemInMainHand()));
            }
            case "give" -> {
                ItemStack item = new ItemStack(Material.valueOf(words[1]),
                        words.length > 2 ? Integer.parseInt(words[2]) : 1);
                inventory.addItem(item);
                System.out.println("given: " + describe(item));
            }
            case "hold" -> {
                inventory.setHeldItemSlot(Integer.parseInt(words[1]));
                System.out.println("holding: " + describe(inventory.getItemInMainHand()));
            }
            // A real server breaks a block that is already there; here the named block is first
            // placed one block along x from the player, with the given age for crops, and only
            // then broken.
            case "break" -> {
                Block block = player.getLocation().getBlock().getRelative(1, 0, 0);
                place(block, Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 0);
                if (call(new BlockBreakEvent(block, player), "break")) {
                    // The drops come from getDrops() with no tool and are all dropped whenever the
                    // event is not cancelled, so calling setDropItems(false) in a handler, which
                    // stops drops in Bukkit, cannot stop them here.
                    List<ItemStack> drops = new ArrayList<>(block.getDrops());
                    block.setType(Material.AIR);
                    drops.forEach(drop -> world.dropItemNaturally(block.getLocation(), drop));
                } else if (block.getBlockData() instanceof Ageable crop) {
                    System.out.println("block stays: " + block.getType() + " age " + crop.getAge());
                }
            }
            case "field" -> {
                int radius = Integer.parseInt(words[3]);
                for (int x = -radius; x <= radius; x++) {
                    for (int z = -radius; z <= radius; z++) {
                        place(player.getLocation().getBlock().getRelative(x, 0, z), Material.valueOf(words[1]),
                                Integer.parseInt(words[2]));
                    }
                }
                System.out.println("planted: " + (2 * radius + 1) * (2 * radius + 1) + " " + words[1]);
            }
            // The interaction is always RIGHT_CLICK_AIR with no clicked block, so handlers never
            // see block clicks or left clicks from this line.
            case "use" -> {
                ItemStack held = inventory.getItemInMainHand();
                call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR,
                        held.getType() == Material.AIR ? null : held), "use");
            }
            case "consume" -> {
                ItemStack one = inventory.getItemInMainHand().clone();
                one.setAmount(1);
                if (call(new PlayerItemConsumeEvent(player, one), "consume")) {
                    inventory.removeItem(one);
                }
            }
            // A real server drops the event's drop list and experience after EntityDeathEvent;
            // here nothing is dropped, so only the handlers' own actions and the printed
            // cancellation show.
            case "kill" -> {
                LivingEntity entity = new LivingEntity(EntityType.valueOf(words[1]), player.getLocation());
                entity.setKiller(player);
                call(new EntityDeathEvent(entity), "kill");
            }
            case "status" -> {
                System.out.println("food: " + player.getFoodLevel() + " saturation: " + player.getSaturation());
                player.getActivePotionEffects().forEach(effect -> System.out.println("effect: " + describe(effect)));
                System.out.println("holding: " + describe(inventory.getItemInMainHand()));
                printSlots(inventory);
            }
            default -> {
                if (line.startsWith("/")) {
                    server.dispatchCommand(player, line.substring(1));
                } else {
                    System.out.println("unknown line: " + line);
                }
            }
        }
    }

    /**
     * Passes the event to the plugin; true when it was not cancelled.
     */
    private boolean call(Event event, String what) {
        server.getPluginManager().callEvent(event);
        System.out.println(what + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
        return !event.isCancelled();
    }

    /**
     * What a recipe takes, one choice per item: each filled cell of its shape, or its one input.
     */
    private static List<RecipeChoice> ingredients(Recipe recipe) {
        List<RecipeChoice> choices = new ArrayList<>();
        if (recipe instanceof ShapedRecipe shaped) {
            Map<Character, RecipeChoice> map = shaped.getChoiceMap();
            for (char letter : String.join("", shaped.getShape()).toCharArray()) {
                if (map.containsKey(letter)) {
                    choices.add(map.get(letter));
                }
            }
        } else if (recipe instanceof CookingRecipe cooking) {
            choices.add(cooking.getInputChoice());
        }
        return choices;
    }

    /**
     * Takes one item that each choice takes from the inventory; when any is missing, takes
     * nothing and says what is missing.
     */
    private static boolean take(Inventory inventory, List<RecipeChoice> choices) {
        ItemStack[] left = new ItemStack[inventory.getSize()];
        for (int slot = 0; slot < left.length; slot++) {
            ItemStack item = inventory.getItem(slot);
            left[slot] = item == null ? null : item.clone();
        }
        Map<RecipeChoice, Integer> missing = new LinkedHashMap<>();
        for (RecipeChoice choice : choices) {
            int slot = 0;
            while (slot < left.length && !choice.test(left[slot])) {
                slot++;
            }
            if (slot < left.length) {
                left[slot].setAmount(left[slot].getAmount() - 1);
                if (left[slot].getAmount() == 0) {
                    left[slot] = null;
                }
            } else {
                missing.merge(choice, 1, Integer::sum);
            }
        }
        if (!missing.isEmpty()) {
            StringJoiner line = new StringJoiner(", ", "missing: ", "");
            missing.forEach((choice, amount) -> {
                ItemStack item = choice.getItemStack();
                item.setAmount(amount);
                line.add(describe(item));
            });
            System.out.println(line);
            return false;
        }
        for (int slot = 0; slot < left.length; slot++) {
            inventory.setItem(slot, left[slot]);
        }
        return true;
    }

    private static void place(Block block, Material type, int age) {
        block.setType(type);
        if (block.getBlockData() instanceof Ageable crop) {
            crop.setAge(age);
            block.setBlockData(crop);
        }
    }

    /**
     * Every slot but empty ones and blank filler panes.
     */
    private static void printSlots(Inventory inventory) {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null && !(item.getType() == Material.BLACK_STAINED_GLASS_PANE
                    && " ".equals(item.getItemMeta().getDisplayName()))) {
                System.out.println("  " + slot + ": " + describe(item));
            }
        }
    }

    private static String describe(ItemStack item) {
        String name = item.getType() == Material.AIR ? null : item.getItemMeta().getDisplayName();
        return (name == null ? "" : name + " ") + item.getType() + " x" + item.getAmount();
    }

    private static String describe(PotionEffect effect) {
        return effect.getType() + " " + (effect.getAmplifier() + 1) + " for " + effect.getDuration() + " ticks";
    }
}

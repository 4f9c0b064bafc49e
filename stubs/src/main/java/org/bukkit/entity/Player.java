// Stand-in for the Minecraft server's API: a player, keeping what the server would show them.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Messages, sounds and permissions are kept in memory instead of reaching a client; the extra
 * getters and addPermission read and set them.
 */
public class Player extends LivingEntity implements CommandSender {

    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final List<String> messages = new ArrayList<>();
    private final List<Sound> sounds = new ArrayList<>();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private InventoryView view;
    private int foodLevel = 20;
    private float saturation = 5;

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only names added here count; the server also weighs operator status and each permission's
     * default.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public InventoryView openInventory(Inventory top) {
        view = new InventoryView(top, inventory);
        return view;
    }

    /**
     * The menu open on top of the player's inventory; with none open, the player's own crafting
     * grid.
     */
    public InventoryView getOpenInventory() {
        return view != null ? view : new InventoryView(new Inventory(5, "Crafting"), inventory);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    /**
     * A new effect replaces one of the same type.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        // Effects stay until replaced; on the server they run out when their duration ends.
        effects.put(effect.getType(), effect);
        return true;
    }

    public PotionEffect getPotionEffect(PotionEffectType type) {
        return effects.get(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public List<Sound> getSounds() {
        return sounds;
    }
}

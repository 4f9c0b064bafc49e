// Stand-in for the Minecraft server's API: a player's 36 slots and the one held in the main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

    private int heldItemSlot;

    public PlayerInventory() {
        // Bukkit's player inventory also counts armour and off-hand slots, 41 in all.
        super(36, "Inventory");
    }

    public void setHeldItemSlot(int slot) {
        this.heldItemSlot = slot;
    }

    /**
     * The held stack itself; air when the hand is empty.
     */
    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(heldItemSlot);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }
}

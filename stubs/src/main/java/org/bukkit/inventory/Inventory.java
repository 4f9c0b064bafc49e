// Stand-in for the Minecraft server's API: numbered slots of items, under a title.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {

    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    /**
     * The stack in the slot, or null when it is empty.
     */
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    /**
     * Stores a copy, so the caller may go on changing the stack it passed.
     */
    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    /**
     * True when a slot holds a stack equal to the given one, amount included.
     */
    public boolean contains(ItemStack item) {
        return Arrays.asList(items).contains(item);
    }

    /**
     * Adds each stack to a similar one already here, else to the first empty slot; what finds
     * no room is lost.
     */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int slot = 0;
            while (slot < items.length && !stack.isSimilar(items[slot])) {
                slot++;
            }
            if (slot < items.length) {
                items[slot].setAmount(items[slot].getAmount() + stack.getAmount());
            } else {
                slot = Arrays.asList(items).indexOf(null);
                if (slot >= 0) {
                    items[slot] = stack.clone();
                }
            }
        }
    }

    /**
     * Takes away as many items similar to each stack as its amount, from the first slots on.
     */
    public void removeItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int left = stack.getAmount();
            for (int slot = 0; slot < items.length && left > 0; slot++) {
                if (stack.isSimilar(items[slot])) {
                    int taken = Math.min(left, items[slot].getAmount());
                    left -= taken;
                    items[slot].setAmount(items[slot].getAmount() - taken);
                    if (items[slot].getAmount() == 0) {
                        items[slot] = null;
                    }
                }
            }
        }
    }
}

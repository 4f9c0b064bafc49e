// Stand-in for the Minecraft server's API: a player clicks a slot of the view they have open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Player whoClicked;
    private final InventoryView view;
    private final Inventory clicked;
    private final int slot;

    public InventoryClickEvent(Player whoClicked, Inventory clicked, int slot) {
        this.whoClicked = whoClicked;
        this.view = whoClicked.getOpenInventory();
        this.clicked = clicked;
        this.slot = slot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public InventoryView getView() {
        return view;
    }

    /**
     * The top inventory of the view, whichever part was clicked.
     */
    public Inventory getInventory() {
        return view.getTopInventory();
    }

    public Inventory getClickedInventory() {
        return clicked;
    }

    public ItemStack getCurrentItem() {
        return clicked.getItem(slot);
    }
}

// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
    private final Player whoClicked;
    private final int rawSlot;

    /**
     * Holds only player and raw slot, no view or click type.
     */
    public InventoryClickEvent(Player whoClicked, int rawSlot) { this.whoClicked = whoClicked; this.rawSlot = rawSlot; }

    public Player getWhoClicked() { return whoClicked; }
    public Inventory getInventory() { return whoClicked.open; }
    public int getRawSlot() { return rawSlot; }
}

// Bukkit stand-in that prints what the player sees.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    public Inventory open;

    public Player(String name) { this.name = name; }

    public void openInventory(Inventory inventory) { System.out.println(name + " opens " + (open = inventory)); }
    /**
     * Only forgets the inventory; Bukkit also fires a close event.
     */
    public void closeInventory() { open = null; }
    public void sendMessage(String message) { System.out.println(name + " <- " + message); }
}

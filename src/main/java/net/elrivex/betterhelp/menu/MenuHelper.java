/*
 * Registers itself as a listener when built and maps each opened inventory to its menu. A click
 * whose inventory is in the map is cancelled and passed to that menu with the raw slot; other
 * clicks pass untouched.
 */
package net.elrivex.betterhelp.menu;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Opens menus and hands their clicks to them, cancelled so that icons stay.
 */
public class MenuHelper implements Listener {
    private final Map<Inventory, InventoryMenu> menus = new HashMap<Inventory, InventoryMenu>();

    public MenuHelper(JavaPlugin plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    public void openMenu(Player player, InventoryMenu menu) {
        menus.put(menu.getInventory(), menu);
        player.openInventory(menu.getInventory());
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // This is the view's top inventory, so clicks in the player's own rows also reach the
        // menu.
        InventoryMenu menu = menus.get(event.getInventory());
        if (menu != null) {
            event.setCancelled(true);
            menu.handleClick((Player) event.getWhoClicked(), event.getRawSlot());
        }
    }
}

/*
 * Wraps a Bukkit inventory with a map from slot to click action, so one menu holds both what the
 * player sees and what clicking each slot does. Icons are placed at a given slot or in the first
 * empty slot. handleClick runs whatever action is stored for the clicked slot, and OpenMenuAction
 * links menus together through a MenuHelper.
 */
package net.elrivex.betterhelp.menu;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryMenu {
    private final Inventory inv;
    private Map<Integer, ClickAction> actionMap = new HashMap<Integer, ClickAction>();

    public InventoryMenu(String title, int slots) {
        // Created with no holder; the size must be a multiple of 9, which BetterHelp ensures by
        // rounding to whole rows.
        inv = Bukkit.getServer().createInventory(null, slots, title);
    }

    public int getSize() {
        return inv.getContents().length;
    }

    public Inventory getInventory() {
        return inv;
    }

    public void addIcon(ItemStack item) {
        addIcon(item, null);
    }

    /**
     * Scans from slot 0; if every slot is taken, neither the item nor the action is stored.
     */
    public void addIcon(ItemStack item, ClickAction action) {
        for (int i = 0; i < inv.getContents().length; i++) {
            // Do not replace icons
            if (inv.getContents()[i] == null || inv.getContents()[i].getType() == Material.AIR) {
                inv.setItem(i, item);
                if (action != null)
                    actionMap.put(i, action);
                break;
            }
        }
    }

    public void setIcon(int slot, ItemStack item) {
        setIcon(slot, item, null);
    }

    public void setIcon(int slot, ItemStack item, ClickAction action) {
        inv.setItem(slot, item);
        // A null action clears any earlier one, so clicking the slot then does nothing.
        if (action == null)
            actionMap.remove(slot);
        else
            actionMap.put(slot, action);
    }

    public void handleClick(Player player, int slot) {
        ClickAction action = actionMap.get(slot);
        if (action != null)
            action.onClick(player);
    }

    public static class OpenMenuAction implements ClickAction {
        private final MenuHelper helper;
        private final InventoryMenu menu;

        public OpenMenuAction(MenuHelper helper, InventoryMenu menu) {
            this.helper = helper;
            this.menu = menu;
        }

        @Override
        public void onClick(Player player) {
            helper.openMenu(player, menu);
        }
    }

    public static class CloseMenuAction implements ClickAction {
        @Override
        public void onClick(Player player) {
            player.closeInventory();
        }
    }

    interface ClickAction {
        public void onClick(Player player);
    }
}

/*
 * Each helper edits the item's meta, then writes it back with setItemMeta so the change reaches
 * the item.
 */
package net.elrivex.betterhelp;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Sets the name and lore of menu icons.
 */
public class Util {
    public static void setName(ItemStack item, String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
    }

    public static void addLore(ItemStack item, String line) {
        ItemMeta meta = item.getItemMeta();
        // Meta without lore gives null, so the first line starts a new list.
        List<String> lore = meta.getLore() == null ? new ArrayList<String>() : meta.getLore();
        lore.add(line);
        meta.setLore(lore);
        item.setItemMeta(meta);
    }
}

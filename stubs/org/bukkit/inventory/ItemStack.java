// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private short damage;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }
    public ItemStack(int type) { this(Material.getMaterial(type)); }
    /**
     * Ignores amount and damage and stores data as the damage; Bukkit keeps each.
     */
    public ItemStack(int type, int amount, short damage, Byte data) { this(type); this.damage = data; }

    public Material getType() { return type; }
    public ItemMeta getItemMeta() { return meta; }
    public boolean setItemMeta(ItemMeta itemMeta) { meta = itemMeta; return true; }

    public String toString() {
        return type + (damage == 0 ? "" : ":" + damage) + " \"" + meta.getDisplayName() + "\" " + meta.getLore();
    }
}

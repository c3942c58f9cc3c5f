// Bukkit stand-in.
package org.bukkit.inventory;

public class Inventory {
    private final String title;
    private final ItemStack[] contents;

    public Inventory(int size, String title) { this.title = title; contents = new ItemStack[size]; }

    /**
     * Returns the live array, where Bukkit returns a copy.
     */
    public ItemStack[] getContents() { return contents; }
    public void setItem(int index, ItemStack item) { contents[index] = item; }

    public String toString() {
        String text = "\"" + title + "\" (" + contents.length + " slots)";
        for (int i = 0; i < contents.length; i++)
            if (contents[i] != null)
                text += "\n  " + i + ": " + contents[i];
        return text;
    }
}

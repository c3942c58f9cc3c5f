// Bukkit stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only three materials exist here, so other names and ids give null.
     */
    AIR(0), WOOL(35), BOOK(340);

    private final int id;

    Material(int id) { this.id = id; }

    public static Material getMaterial(String name) {
        for (Material material : values())
            if (material.name().equals(name))
                return material;
        return null;
    }

    public static Material getMaterial(int id) {
        for (Material material : values())
            if (material.id == id)
                return material;
        return null;
    }
}

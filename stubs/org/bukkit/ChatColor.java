// Bukkit stand-in.
package org.bukkit;

public final class ChatColor {
    /**
     * Only lowercase codes are converted here; Bukkit also accepts uppercase.
     */
    public static String translateAlternateColorCodes(char altChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 1; i < chars.length; i++)
            if (chars[i - 1] == altChar && "0123456789abcdefklmnor".indexOf(chars[i]) >= 0)
                chars[i - 1] = '§';
        return new String(chars);
    }

    public static String stripColor(String text) { return text.replaceAll("§[0-9a-fk-or]", ""); }
}

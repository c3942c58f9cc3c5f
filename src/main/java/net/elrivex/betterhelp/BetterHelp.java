/*
 * Builds a two-level help GUI from the plugin config when the plugin is enabled, and opens it for
 * players on command. onEnable turns each entry under "sections" into an icon for the main menu
 * plus a sub-menu filled from that section's "entries". Each menu is sized to whole rows from its
 * highest slot. Main-menu icons carry an OpenMenuAction, so clicking one opens its sub-menu
 * through the shared MenuHelper. Sub-menus are also kept by key, so onCommand can open one
 * directly.
 */
package net.elrivex.betterhelp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.elrivex.betterhelp.menu.InventoryMenu;
import net.elrivex.betterhelp.menu.MenuHelper;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterHelp extends JavaPlugin {
    private MenuHelper menuHelper;
    private InventoryMenu helpMenu;
    private final Map<String, InventoryMenu> submenuNames = new HashMap<String, InventoryMenu>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new PluginsCommandHelper(), this);

        // Writes the bundled config only when none exists yet, and must run before getConfig is
        // read below.
        saveDefaultConfig();

        menuHelper = new MenuHelper(this);

        // Load and prepare menus
        Map<Integer, InventoryMenu> slots = new HashMap<Integer, InventoryMenu>();
        Map<Integer, ItemStack> icons = new HashMap<Integer, ItemStack>();
        // Iterate sections
        ConfigurationSection sections = getConfig().getConfigurationSection("sections");
        for (String key : sections.getKeys(false)) {
            ConfigurationSection section = sections.getConfigurationSection(key);
            int slot = section.getInt("slot");
            ItemStack icon = getItemStack(section);
            // icons and slots share the slot as key, so two sections with the same slot leave only
            // the later one in the main menu, while both stay reachable by name.
            icons.put(slot, icon);
            Map<Integer, ItemStack> subSlots = new HashMap<Integer, ItemStack>();
            // Iterate entries
            ConfigurationSection entries = section.getConfigurationSection("entries");
            for (String sub : entries.getKeys(false)) {
                ConfigurationSection subSection = entries.getConfigurationSection(sub);
                subSlots.put(subSection.getInt("slot"), getItemStack(subSection));
            }
            int subMax = getMax(subSlots.keySet());
            // For example, entries at slots 0 and 10 give subMax 10, so 11 slots round up to an
            // 18-slot sub-menu.
            int slotNum = getAdjustedSlotAmount(subMax + 1);
            // Create and populate sub menu
            InventoryMenu sectionMenu = new InventoryMenu(ChatColor.stripColor(icon.getItemMeta().getDisplayName()), slotNum);
            for (Map.Entry<Integer, ItemStack> entry : subSlots.entrySet())
                sectionMenu.setIcon(entry.getKey(), entry.getValue());
            // Stored lowercased, as commands look them up.
            submenuNames.put(key.toLowerCase(), sectionMenu);
            slots.put(slot, sectionMenu);
        }
        // Create main menu
        int max = getMax(slots.keySet());
        int slotNum = getAdjustedSlotAmount(max + 1);
        helpMenu = new InventoryMenu("Help", slotNum);
        // Populate main menu
        for (Map.Entry<Integer, InventoryMenu> entry : slots.entrySet())
            helpMenu.setIcon(entry.getKey(), icons.get(entry.getKey()), new InventoryMenu.OpenMenuAction(menuHelper, entry.getValue()));
    }

    /**
     * "icon" is either "id" or "id:data" (for example "1:2" gives item id 1 with data 2), or a
     * material name matched case-insensitively. An unknown name falls back to a book, and any
     * non-numeric part switches to name lookup.
     */
    private ItemStack getItemStack(ConfigurationSection section) {
        ItemStack item;
        String material = section.getString("icon");
        try {
            // Try parse int (id:data)
            String[] split = material.split(":");
            int[] nums = new int[split.length];
            for (int i = 0; i < nums.length; i++)
                nums[i] = Integer.parseInt(split[i]);
            if (nums.length == 1)
                item = new ItemStack(nums[0]);
            else
                item = new ItemStack(nums[0], 1, (short) 0, (byte) nums[1]);
        } catch (NumberFormatException e) {
            // Use material name
            Material type = Material.getMaterial(material.toUpperCase());
            item = new ItemStack(type == null ? Material.BOOK : type);
        }
        // An '&' plus a colour code becomes that colour, and any "&&" left afterwards is reduced
        // to a single "&".
        Util.setName(item, ChatColor.translateAlternateColorCodes('&', section.getString("name")).replace("&&", "&"));
        for (String line : section.getStringList("lore"))
            Util.addLore(item, ChatColor.translateAlternateColorCodes('&', line).replace("&&", "&"));
        return item;
    }

    // Get max int; slots are never negative, so 0 for no slots gives an empty menu one row
    private int getMax(Set<Integer> set) {
        int max = 0;
        for (int i : set)
            if (i > max)
                max = i;
        return max;
    }

    // Get amount of required slots
    private int getAdjustedSlotAmount(int before) {
        // Rounds up to a whole number of 9-slot rows, e.g. 10 gives 18 and 9 gives 9.
        return 9 * (before / 9 + ((before % 9 == 0) ? 0 : 1));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only players can be shown an inventory; returning false for anyone else makes Bukkit
        // reply with the command's usage.
        if (!(sender instanceof Player))
            return false;
        if (args.length > 0) {
            // A missing or unknown name falls through to the main help menu.
            InventoryMenu menu = submenuNames.get(args[0].toLowerCase());
            if (menu != null) {
                menuHelper.openMenu((Player) sender, menu);
                return true;
            }
        }
        menuHelper.openMenu((Player) sender, helpMenu);
        return true;
    }
}

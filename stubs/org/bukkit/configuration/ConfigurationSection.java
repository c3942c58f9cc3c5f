// Bukkit stand-in over SnakeYAML's maps.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
    private final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) { this.map = map; }

    /**
     * Ignores deep and dotted paths, which Bukkit follows into nested sections.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    public int getInt(String path) { return ((Number) map.getOrDefault(path, 0)).intValue(); }
    public String getString(String path) { return Objects.toString(map.get(path), null); }
    public List<String> getStringList(String path) { return (List<String>) map.getOrDefault(path, new ArrayList<String>()); }

    public ConfigurationSection getConfigurationSection(String path) {
        return map.get(path) instanceof Map ? new ConfigurationSection((Map<String, Object>) map.get(path)) : null;
    }
}

// Bukkit server stand-in: plays players' lines "<name> /<command> [args]" and "<name> click <slot>".
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server extends PluginManager {
    private final Map<String, Player> players = new HashMap<String, Player>();
    private final Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    private final JavaPlugin plugin;
    public final File dataFolder;

    public Server(File folder) throws Exception {
        Bukkit.server = this;
        dataFolder = new File(folder, "plugins/" + description.get("name"));
        dataFolder.mkdirs();
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return this; }
    /**
     * Ignores the owner and accepts any size; Bukkit keeps the owner as holder and rejects sizes
     * not a multiple of 9.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }

    public void run(String line) throws Exception {
        String[] words = line.split(" ");
        Player player = players.computeIfAbsent(words[0], Player::new);
        if (words[1].equals("click")) {
            int slot = Integer.parseInt(words[2]);
            if (passes(new InventoryClickEvent(player, slot)))
                player.open.setItem(slot, null);
        } else if (passes(new PlayerCommandPreprocessEvent(player, line.substring(words[0].length() + 1)))) {
            String label = words[1].substring(1);
            // The return value of onCommand is ignored; Bukkit sends any usage set for the command
            // when it is false.
            if (((Map<?, ?>) description.get("commands")).containsKey(label))
                plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
            else
                player.sendMessage("Unknown command");
        }
    }

    private boolean passes(Event event) throws Exception {
        callEvent(event);
        return !event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); )
            server.run(in.nextLine());
    }
}

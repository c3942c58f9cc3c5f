package net.elrivex.betterhelp;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Answers players' /plugins and /pl, also as /bukkit:..., with a pointer to /help.
 */
public class PluginsCommandHelper implements Listener {
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        // Only the lowercased first word counts and must match whole: "/PL x" matches, "/plugin"
        // does not.
        if (event.getMessage().split(" ")[0].toLowerCase().matches("/(bukkit:)?(plugins|pl)")) {
            event.setCancelled(true);
            event.getPlayer().sendMessage("Type /help to see what this server offers.");
        }
    }
}

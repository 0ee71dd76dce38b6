// Stand-in server, not Paper: plays operator args[0] through ElytraPity.
package org.bukkit;

import java.util.Arrays;

import me.aov.elytraPity.ElytraPity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;

public record Server(PluginManager getPluginManager) {
    /**
     * Not in Paper: runs one operator session, args[0] the name, args[1] blocks moved along x, the
     * rest command arguments.
     */
    public static void main(String[] args) throws Exception {
        ElytraPity plugin = new ElytraPity();
        plugin.onEnable();
        PluginManager pluginManager = plugin.getServer().getPluginManager();
        Player player = new Player(args[0], true, new PlayerInventory());
        pluginManager.callEvent(new PlayerJoinEvent(player));
        pluginManager.callEvent(new PlayerMoveEvent(player, new Location(0, 0, 0), new Location(Double.parseDouble(args[1]), 0, 0)));
        plugin.getCommand("elytra").execute(player, "elytra", Arrays.copyOfRange(args, 2, args.length));
        pluginManager.callEvent(new PlayerQuitEvent(player));
        plugin.onDisable();
    }
}

/*
 * Adds the straight-line length of each player move to that player's distance on the plugin,
 * skipping any player whose distance reads -1, as it does after an elytra pickup.
 */
package me.aov.elytraPity;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MovementListener implements Listener {
    private ElytraPity plugin;

    public MovementListener(ElytraPity plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        if (plugin.getDistance(event.getPlayer()) != -1) {
            plugin.addDistance(event.getPlayer(), event.getFrom().distance(event.getTo()));
        }
    }
}

/*
 * Loads a player's saved pity when they join, then saves and drops it when they quit. A joining
 * player whose distance is above the goal is told the goal has been reached.
 */
package me.aov.elytraPity;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveListener implements Listener {
    private ElytraPity plugin;

    public JoinLeaveListener(ElytraPity plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        plugin.join(event.getPlayer());
        if (plugin.getDistance(event.getPlayer()) > plugin.getPityGoal()) {
            MessageUtil.send(event.getPlayer(), plugin.getConfig().getString("goal-hit"));
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        plugin.leave(event.getPlayer());
    }
}

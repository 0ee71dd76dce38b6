/*
 * Calls the plugin's claim for a player who picks up an elytra, ignoring pickups by other entities
 * and of other materials; after that, getDistance reads -1 and MovementListener stops counting.
 */
package me.aov.elytraPity;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;

public class PickupListener implements Listener {
    private ElytraPity plugin;

    public PickupListener(ElytraPity plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPickup(EntityPickupItemEvent event) {
        if (event.getEntity() instanceof Player player && event.getItem().getItemStack().getType() == Material.ELYTRA) {
            plugin.claim(player);
        }
    }
}

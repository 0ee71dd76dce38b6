/*
 * Runs the plugin through the stub server: each test deletes the player's saved file, enables a
 * new plugin and joins, then fires move, pickup, quit and join events or the elytra command and
 * checks inventory slots, distance and the pity goal.
 */
package me.aov.elytraPity;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Before;
import org.junit.Test;

public class ElytraPityTest {
    private final Player player = new Player("Alex", false, new PlayerInventory());
    private ElytraPity plugin;

    @Before
    public void setUp() throws Exception {
        // The UUID comes from the name, so this file name is the same every run and no progress
        // carries over between tests.
        new File("plugins/ElytraPity/playerData", player.getUniqueId() + ".txt").delete();
        enableAndJoin();
    }

    private void enableAndJoin() throws Exception {
        plugin = new ElytraPity();
        plugin.onEnable();
        call(new PlayerJoinEvent(player));
    }

    private void call(Object event) throws Exception {
        plugin.getServer().getPluginManager().callEvent(event);
    }

    private void travel(double blocks) throws Exception {
        // Moves straight along z from the origin, so exactly blocks is added.
        call(new PlayerMoveEvent(player, new Location(0, 0, 0), new Location(0, 0, blocks)));
    }

    private void elytra(Player sender, String... args) {
        plugin.getCommand("elytra").execute(sender, "elytra", args);
    }

    @Test
    public void claimsOneElytraAtTheGoal() throws Exception {
        travel(6000);
        // At 6000 of the default 10000 goal the command gives nothing and slot 0 stays empty.
        elytra(player);
        assertEquals(0, player.getInventory().firstEmpty());
        travel(4000);
        elytra(player);
        // At 10000 two commands fill only slot 0, so a second claim gives no extra elytra.
        elytra(player);
        assertEquals(1, player.getInventory().firstEmpty());
        travel(500);
        assertEquals(-1, plugin.getDistance(player), 0);
    }

    @Test
    public void foundElytraEndsThePity() throws Exception {
        call(new EntityPickupItemEvent(player, new Item(new ItemStack(Material.ELYTRA))));
        assertEquals(-1, plugin.getDistance(player), 0);
    }

    @Test
    public void progressIsKept() throws Exception {
        travel(250);
        call(new PlayerQuitEvent(player));
        call(new PlayerJoinEvent(player));
        assertEquals(250, plugin.getDistance(player), 0);
        travel(250);
        // A new plugin object still reads 250 + 250 = 500, so progress outlives disable.
        plugin.onDisable();
        enableAndJoin();
        assertEquals(500, plugin.getDistance(player), 0);
    }

    @Test
    public void reloadIsForOperators() throws Exception {
        File config = new File(plugin.getDataFolder(), "config.yml");
        Files.writeString(config.toPath(), "pity-distance: 50");
        try {
            // A non-operator's reload leaves the goal at 10000; only the operator's reload picks
            // up the written 50.
            elytra(player, "reload");
            assertEquals(10000, plugin.getPityGoal());
            elytra(new Player("Steve", true, new PlayerInventory()), "reload");
            assertEquals(50, plugin.getPityGoal());
        } finally {
            config.delete();
        }
    }
}

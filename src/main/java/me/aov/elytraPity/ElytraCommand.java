/*
 * Handles the elytra command: an operator passing only reload rereads the config, and any other
 * player gets an already-claimed notice, their progress, a full-inventory refusal, or one elytra
 * once their distance reaches the goal.
 */
package me.aov.elytraPity;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

public class ElytraCommand implements CommandExecutor {
    private ElytraPity plugin;

    public ElytraCommand(ElytraPity plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String @NotNull [] args) {
        // Non-player senders get no reply, and returning true keeps Bukkit from showing the usage
        // message.
        if (!(sender instanceof Player player)) {
            return true;
        }

        if (args.length == 1 && args[0].equalsIgnoreCase("reload") && player.isOp()) {
            plugin.reloadConfig();
            plugin.reload();
            MessageUtil.send(player, plugin.getConfig().getString("reload"));
            return true;
        }

        if (plugin.getDistance(player) == -1) {
            MessageUtil.send(player, plugin.getConfig().getString("already-claimed"));
            return true;
        }
        // Example: with a goal of 1000 and a distance of 512.3, the status shows 512.30 and 1000;
        // at exactly 1000 the player moves on to claiming.
        if (plugin.getDistance(player) < plugin.getPityGoal()) {
            MessageUtil.send(player, plugin.getConfig().getString("status").replace("%distance%", String.format("%.2f", plugin.getDistance(player))).replace("%goal%", plugin.getPityGoal() + ""));
            return true;
        }
        if (player.getInventory().firstEmpty() == -1) {
            MessageUtil.send(player, plugin.getConfig().getString("full-inventory"));
            return true;
        }
        MessageUtil.send(player, plugin.getConfig().getString("claim"));

        ItemStack elytra = new ItemStack(Material.ELYTRA);
        player.getInventory().addItem(elytra);
        // The claim runs after the item is given and sets the distance to -1, so later calls hit
        // the already-claimed branch.
        plugin.claim(player);

        return true;
    }
}

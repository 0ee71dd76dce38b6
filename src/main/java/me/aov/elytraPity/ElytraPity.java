/*
 * Keeps each online player's pity distance in memory and stores it in one text file per player
 * UUID under the plugin's playerData folder. Join loads the value, listeners add distance, claim
 * sets it to -1, and quit or shutdown writes it back; zero values are never written. The goal
 * comes from the pity-distance config key and is read again on reload.
 */
package me.aov.elytraPity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class ElytraPity extends JavaPlugin {
    /**
     * Keyed by the Player object; -1.0 means the elytra was claimed, and any other value is the
     * distance so far.
     */
    private HashMap<Player, Double> pityMap = new HashMap<>();
    private int pityDistance;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("elytra").setExecutor(new ElytraCommand(this));
        getServer().getPluginManager().registerEvents(new MovementListener(this), this);
        getServer().getPluginManager().registerEvents(new JoinLeaveListener(this), this);
        getServer().getPluginManager().registerEvents(new PickupListener(this), this);

        pityDistance = getConfig().getInt("pity-distance");
        MessageUtil.PREFIX = getConfig().getString("prefix");
    }

    @Override
    public void onDisable() {
        for(Player player : pityMap.keySet()) {
            savePityToFile(player.getUniqueId(), pityMap.get(player));
        }
    }

    public void claim(Player player) {
        pityMap.put(player, -1.0);
        savePityToFile(player.getUniqueId(), pityMap.get(player));
    }

    public void addDistance(Player player, double distance) {
        // A player with no entry starts at 0.0, so the first added distance is stored as the whole
        // value.
        pityMap.put(player, pityMap.getOrDefault(player, 0.0) + distance);
    }

    public double getDistance(Player player) {
        return pityMap.getOrDefault(player, 0.0);
    }

    public void savePityToFile(UUID playerUUID, double pityValue) {
        // Zero is skipped, which matches the value readPityFromFile returns when no file exists.
        if (pityValue == 0) return;
        File playerDataFolder = new File(this.getDataFolder(), "playerData");
        File playerFile = new File(playerDataFolder, playerUUID + ".txt");

        try {
            if (!playerDataFolder.exists())
                playerDataFolder.mkdirs();

            // FileWriter truncates the file, so it holds only the latest value as a decimal string
            // such as 1234.5 or -1.0.
            FileWriter writer = new FileWriter(playerFile);
            writer.write(String.valueOf(pityValue));
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void join(Player player) {
        pityMap.put(player, readPityFromFile(player.getUniqueId()));
    }

    public void leave(Player player) {
        if (pityMap.containsKey(player)) {
            if (pityMap.get(player) != 0)
                savePityToFile(player.getUniqueId(), pityMap.get(player));
            pityMap.remove(player);
        }
    }

    public double readPityFromFile(UUID playerUUID) {
        File playerDataFolder = new File(this.getDataFolder(), "playerData");
        File playerFile = new File(playerDataFolder, playerUUID + ".txt");

        try {
            // No file means the player has no saved pity and starts at 0.
            if (!playerFile.exists()) {
                return 0;
            }

            BufferedReader reader = new BufferedReader(new FileReader(playerFile));
            String line = reader.readLine();
            reader.close();
            // Only the first line is parsed; unreadable or non-numeric content is logged and also
            // yields 0.
            return Double.parseDouble(line);
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getPityGoal() {
        return pityDistance;
    }

    public void reload() {
        this.reloadConfig();
        pityDistance = getConfig().getInt("pity-distance");
    }

}

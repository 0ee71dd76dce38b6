/*
 * Turns config strings with ampersand color codes into Adventure components and sends them to
 * players; the two-argument form adds the shared PREFIX in front.
 */
package me.aov.elytraPity;

import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.entity.Player;

public class MessageUtil {
    public static String PREFIX;

    public static Component parse(String msg) {
        if (msg == null) {
            return Component.empty();
        }
        // Each & becomes the section sign, so the legacy section serializer reads codes such as &a
        // as colors.
        msg = msg.replace("&", "§");
        return LegacyComponentSerializer.legacySection().deserialize(msg);
    }

    public static void send(Player player, String msg) {
        player.sendMessage(parse(PREFIX + msg));
    }

    public static void send(Player player, String msg, Map<String, String> placeholders) {
        for (Map.Entry<String, String> entry : placeholders.entrySet()) {
            msg = msg.replace("%" + entry.getKey() + "%", entry.getValue());
        }
        player.sendMessage(parse(msg));
    }
}

// Paper API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public record Player(String getName, boolean isOp, PlayerInventory getInventory) implements CommandSender {
    public UUID getUniqueId() {
        // The UUID is derived from the name, unlike a real player's account-bound id.
        return UUID.nameUUIDFromBytes(getName.getBytes());
    }

    public void sendMessage(Component message) {
        System.out.println(getName + " <- " + LegacyComponentSerializer.legacyAmpersand().serialize(message));
    }
}

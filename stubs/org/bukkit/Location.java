// Paper API stand-in.
package org.bukkit;

/**
 * Has no world, so distance never throws as Bukkit's does across worlds.
 */
public record Location(double x, double y, double z) {
    public double distance(Location other) {
        return Math.hypot(x - other.x, Math.hypot(y - other.y, z - other.z));
    }
}

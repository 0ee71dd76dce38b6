// Paper API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> map) {
    public String getString(String path) {
        return (String) map.get(path);
    }

    public int getInt(String path) {
        // Throws on a non-Integer value, where Bukkit's getInt converts numbers or gives 0.
        return (int) map.getOrDefault(path, 0);
    }
}

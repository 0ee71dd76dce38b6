// Paper API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public int firstEmpty() {
        return Arrays.asList(slots).indexOf(null);
    }

    public void addItem(ItemStack item) {
        int slot = firstEmpty();
        // When full, the item is lost silently; Bukkit returns leftovers instead.
        if (slot != -1) slots[slot] = item;
    }
}

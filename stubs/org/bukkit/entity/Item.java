// Paper API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public record Item(ItemStack getItemStack) {}

// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack getItemInHand();

    void setItem(int index, ItemStack item);
}

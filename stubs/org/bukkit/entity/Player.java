// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Declares only some of Bukkit's Player methods.
 */
public interface Player extends CommandSender {
    String getName();

    boolean hasPermission(String name);

    void hidePlayer(Player player);

    void showPlayer(Player player);

    PlayerInventory getInventory();

    ItemStack getItemInHand();

    void updateInventory();
}

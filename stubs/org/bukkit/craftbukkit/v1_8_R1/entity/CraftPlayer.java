// Stand-in for CraftBukkit's player, also its inventory: prints what it is sent.
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.*;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class CraftPlayer implements Player, PlayerInventory {
    private final String name;
    private final EntityPlayer handle;
    private final Map<Integer, ItemStack> slots = new TreeMap<>();
    public final Set<String> permissions = new HashSet<>();
    public int heldSlot;

    public CraftPlayer(String name) {
        this.name = name;
        handle = new EntityPlayer(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println(name + " <- " + message);
    }

    public boolean hasPermission(String permission) {
        // Only explicit grants count; Bukkit also applies permission defaults and operator status.
        return permissions.contains(permission);
    }

    public void hidePlayer(Player player) {
        // Only prints; Bukkit hides that player from this one.
        System.out.println(name + " hides " + player.getName());
    }

    public void showPlayer(Player player) {
        System.out.println(name + " shows " + player.getName());
    }

    public PlayerInventory getInventory() {
        return this;
    }

    public ItemStack getItemInHand() {
        return slots.getOrDefault(heldSlot, new ItemStack(0));
    }

    public void setItem(int index, ItemStack item) {
        slots.put(index, item);
    }

    public void updateInventory() {
        System.out.println(name + " <- inventory " + slots);
    }
}

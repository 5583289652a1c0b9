// Stand-in for Bukkit's ItemStack, also its own meta.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements ItemMeta {
    private final int type;
    private short durability;
    private String name;
    private final Map<Integer, Integer> enchantments = new TreeMap<>();

    public ItemStack(int type) {
        this.type = type;
    }

    public int getTypeId() {
        return type;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public ItemMeta getItemMeta() {
        return this;
    }

    public boolean setItemMeta(ItemMeta meta) {
        // Ignores the argument: edits through getItemMeta already land here, while Bukkit's
        // getItemMeta returns a copy to set back.
        return true;
    }

    public void setDisplayName(String name) {
        this.name = name;
    }

    public boolean hasEnchants() {
        return !enchantments.isEmpty();
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment.id, level);
    }

    public int removeEnchantment(Enchantment enchantment) {
        Integer level = enchantments.remove(enchantment.id);
        return level == null ? 0 : level;
    }

    public String toString() {
        return type + ":" + durability + " " + name + " " + enchantments;
    }
}

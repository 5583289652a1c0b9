// Stand-in for Bukkit's Enchantment, known by its id.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public final int id;

    public Enchantment(int id) {
        this.id = id;
    }
}

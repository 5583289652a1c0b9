/*
 * Holds the fixed, colour-coded chat lines that Main sends after its configured prefix: two for
 * the about reply, and two usage lines for a bad argument or a missing permission.
 */
package net.evrodex.electronicwizard.vanisher;

import org.bukkit.ChatColor;

// Message strings
public class Strings {
    public static String about1 = ChatColor.GRAY + "Running Vanisher v" +ChatColor.YELLOW + "1.6";
    public static String about2 = ChatColor.YELLOW + "Vanisher was developed by " + ChatColor.GREEN + "SampleDev";
    public static String syntax1 = ChatColor.GOLD + "/vanisher <enable/disable>" + ChatColor.YELLOW + " - Toggle player visibility";
    public static String syntax2 = ChatColor.GOLD + "/vanisher about" + ChatColor.YELLOW + " - Display plugin information";
}

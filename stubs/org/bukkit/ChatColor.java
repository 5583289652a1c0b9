// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    GOLD, GRAY, GREEN, RED, YELLOW;

    // The section sign and each colour's code, in the order above.
    public String toString() {
        return "\u00a7" + "67ace".charAt(ordinal());
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
    }
}

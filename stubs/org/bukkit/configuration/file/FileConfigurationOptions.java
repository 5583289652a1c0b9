// Stand-in for Bukkit's FileConfigurationOptions: saving always writes the defaults.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    public FileConfigurationOptions copyDefaults(boolean value) {
        return this;
    }
}

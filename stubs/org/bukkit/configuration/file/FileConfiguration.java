// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    public final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        // Parses text, so the string true counts; Bukkit needs a boolean.
        return Boolean.parseBoolean(getString(path));
    }

    public FileConfigurationOptions options() {
        return new FileConfigurationOptions();
    }

    public String saveToString() {
        return new Yaml().dumpAsMap(values);
    }
}

// Stand-in for Bukkit's JavaPlugin: config.yml in the plugin's folder over the resource's defaults.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    public static final Map<String, Object> description = load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final File file = new File("plugins/" + description.get("name"), "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public Server getServer() {
        return Bukkit.server;
    }

    public Logger getLogger() {
        return Logger.getLogger((String) description.get("name"));
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Defaults and file values share one map, so saving writes the defaults too; Bukkit
            // keeps defaults apart and saves them only with copyDefaults on.
            config = new FileConfiguration(load(getClass().getResourceAsStream("/config.yml")));
            try (InputStream in = new FileInputStream(file)) {
                config.values.putAll(load(in));
            } catch (IOException e) {
                // No copy yet: the defaults alone.
            }
        }
        return config;
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            out.write(getConfig().saveToString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> load(InputStream in) {
        Map<String, Object> map = new Yaml().load(in);
        return map == null ? new LinkedHashMap<>() : map;
    }
}

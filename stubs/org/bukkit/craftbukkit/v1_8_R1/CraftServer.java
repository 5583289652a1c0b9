// Stand-in for the Minecraft server: loads the plugin; its console reads joins, commands and clicks.
package org.bukkit.craftbukkit.v1_8_R1;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer implements Server, PluginManager {
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private Listener listener;
    private final JavaPlugin plugin;

    public CraftServer() throws Exception {
        Bukkit.server = this;
        // Instead of loading jars from the plugins folder, instantiates plugin.yml's main class
        // from the classpath and enables it at once.
        plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).newInstance();
        plugin.onEnable();
    }

    public Collection<CraftPlayer> getOnlinePlayers() {
        return players.values();
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Keeps only the latest listener and ignores the plugin; Bukkit registers every listener.
        this.listener = listener;
    }

    // Hands the event to each @EventHandler method taking its class.
    public void callEvent(Object event) throws Exception {
        for (Method method : listener.getClass().getMethods()) {
            // Matches the exact event class only, with no handler priorities; Bukkit dispatches
            // through each event's handler list by priority.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(listener, event);
            }
        }
    }

    // NAME join, NAME grant PERMISSION, NAME hold SLOT, NAME CLICK, NAME /COMMAND or console /COMMAND
    public void run(String line) throws Exception {
        String[] words = line.split(" ");
        CraftPlayer player = players.get(words[0]);
        CommandSender sender = words[0].equals("console") ? message -> System.out.println("console <- " + message) : player;
        if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) JavaPlugin.description.get("commands")).get(label.toLowerCase());
            String usage = ((String) command.get("usage")).replace("<command>", label);
            if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length))) {
                sender.sendMessage(usage);
            }
        } else if (words[1].equals("join")) {
            players.put(words[0], player = new CraftPlayer(words[0]));
            callEvent(new PlayerJoinEvent(player));
        } else if (words[1].equals("grant")) {
            player.permissions.add(words[2]);
        } else if (words[1].equals("hold")) {
            player.heldSlot = Integer.parseInt(words[2]);
        } else {
            callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1])));
        }
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.run(line);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }
}

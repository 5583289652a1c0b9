/*
 * Shows a title and subtitle to one player by building server title packets and sending them
 * straight over that player's connection, reached through the server internals named in the
 * imports. A times packet always goes first, then the subtitle and the title, each only when it is
 * not null. Both texts get ampersand colour codes translated before being wrapped as JSON text
 * components.
 */
package net.evrodex.electronicwizard.vanisher;

import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.EnumTitleAction;
import net.minecraft.server.v1_8_R1.IChatBaseComponent;
import net.minecraft.server.v1_8_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

// Titles
public class Titles {
    public static void sendTitle (Player p, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle){
        // Variables
        PlayerConnection connection = ((CraftPlayer)p).getHandle().playerConnection;

        // Times
        PacketPlayOutTitle packetPlayOutTimes = new PacketPlayOutTitle(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut);
        // The times packet goes first so that the fade timings apply to the text packets that
        // follow.
        connection.sendPacket(packetPlayOutTimes);
        // A null subtitle skips only that packet; the times and title packets are still sent.
        if (subtitle != null){

            // subTitle
            subtitle = ChatColor.translateAlternateColorCodes('&', subtitle);
            // The coloured text is placed in a JSON text object and parsed into the chat component
            // the packet carries.
            IChatBaseComponent titleSubtitle = ChatSerializer.a("{\"text\": \"" + subtitle + "\"}");
            PacketPlayOutTitle packetPlayOutSubTitle = new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, titleSubtitle);
            connection.sendPacket(packetPlayOutSubTitle);
        }

        if(title != null){

            // Title
            title = ChatColor.translateAlternateColorCodes('&', title);
            IChatBaseComponent titleMain = ChatSerializer.a("{\"text\": \"" + title + "\"}");
            PacketPlayOutTitle packetPlayOutTitle = new PacketPlayOutTitle(EnumTitleAction.TITLE, titleMain);
            // Sending the title packet makes the client display the title along with any subtitle
            // sent before it.
            connection.sendPacket(packetPlayOutTitle);
        }
    }
}

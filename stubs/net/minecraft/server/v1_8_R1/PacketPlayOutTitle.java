// Stand-in for the server's title packet.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutTitle implements Packet {
    private final String text;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
        text = action + " " + component.getText();
    }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component, int fadeIn, int stay, int fadeOut) {
        // Drops the component, which the server's packet keeps.
        text = action + " " + fadeIn + "/" + stay + "/" + fadeOut;
    }

    public String toString() {
        return text;
    }
}

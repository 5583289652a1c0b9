// Stand-in for the server's connection to a player: prints each packet.
package net.minecraft.server.v1_8_R1;

public class PlayerConnection {
    private final String name;

    public PlayerConnection(String name) {
        this.name = name;
    }

    public void sendPacket(Packet packet) {
        System.out.println(name + " <- " + packet);
    }
}

// Stand-in for the server's chat component.
package net.minecraft.server.v1_8_R1;

public interface IChatBaseComponent {
    String getText();
}

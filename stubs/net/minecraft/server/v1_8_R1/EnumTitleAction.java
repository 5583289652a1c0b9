// Stand-in for the title packet's parts.
package net.minecraft.server.v1_8_R1;

public enum EnumTitleAction {
    TITLE, SUBTITLE, TIMES
}

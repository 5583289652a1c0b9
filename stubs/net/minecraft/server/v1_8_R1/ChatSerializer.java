// Stand-in for the server's chat JSON reader.
package net.minecraft.server.v1_8_R1;

import com.google.gson.JsonParser;

public class ChatSerializer {
    public static IChatBaseComponent a(String json) {
        String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
        return () -> text;
    }
}

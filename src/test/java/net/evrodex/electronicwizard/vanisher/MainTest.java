/*
 * Drives the plugin end to end: start writes config.yml, captures System.out and builds a
 * CraftServer, which enables the plugin, then joins Alice with vanisher.toggle and Bob without.
 * run feeds console lines and returns only what they printed, because it clears the buffer first.
 * Every test calls start before run, and a later start replaces the server, its players and the
 * config file.
 */
package net.evrodex.electronicwizard.vanisher;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.craftbukkit.v1_8_R1.CraftServer;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

// Runs the plugin in the stand-in server as its console does; Alice may toggle, Bob may not.
public class MainTest {
    static final String PREFIX = "Alice <- \u00a78[\u00a7eVanisher\u00a78] ";
    /**
     * Expected hide transcript: one hides line per online player in join order, then the prefixed
     * chat message.
     */
    static final String HIDE = "Alice hides Alice\nAlice hides Bob\n" + PREFIX + "\u00a7ePlayers \u00a7ahidden\n";
    File config = new File("plugins/Vanisher/config.yml");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CraftServer server;

    void start(String... lines) throws Exception {
        config.getParentFile().mkdirs();
        // An empty argument list writes an empty file, which loads as no values, so only the
        // resource defaults apply.
        Files.write(config.toPath(), Arrays.asList(lines));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new CraftServer();
        run("Alice join", "Alice grant vanisher.toggle", "Bob join");
    }

    String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return out.toString("UTF-8");
    }

    static String reveal(String lines) {
        return lines.replace("hides", "shows").replace("\u00a7ahidden", "\u00a7crevealed");
    }

    @Test
    public void startSavesDefaultsAndJoinGivesItem() throws Exception {
        start();
        // The file was written empty, so a match shows the defaults were saved into it.
        assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), (Object) new Yaml().load(new FileReader(config)));
        start("itemID: 280", "itemSlot: 3", "itemDurability: 2", "itemName: '&bWand'");
        // Slot 3 holds type 280 with durability 2, and '&bWand' has its & turned into the section
        // sign.
        assertEquals("Carol <- inventory {3=280:2 \u00a7bWand {}}\n", run("Carol join"));
        start("giveItemOnJoin: false");
        assertEquals("", run("Carol join"));
    }

    @Test
    public void commands() throws Exception {
        start();
        assertEquals(HIDE, run("Alice /vanisher disable"));
        assertEquals(reveal(HIDE), run("Alice /vanisher enable"));
        assertEquals(PREFIX + Strings.about1 + "\n" + PREFIX + Strings.about2 + "\n", run("Alice /vanisher about"));
        String syntax = PREFIX + Strings.syntax1 + "\n" + PREFIX + Strings.syntax2 + "\n";
        assertEquals(syntax + syntax, run("Alice /vanisher hide", "Alice /vanisher"));
        assertEquals(syntax.replace("Alice", "Bob"), run("Bob /vanisher disable"));
        assertEquals("", run("console /vanisher disable"));
    }

    @Test
    public void rightClickWithItemHidesThenShows() throws Exception {
        start();
        // Alice joined first, so this is her slot 0 item; it is its own meta, so later changes
        // show through this reference.
        Object item = server.getOnlinePlayers().iterator().next().getItemInHand();
        assertEquals(HIDE, run("Alice RIGHT_CLICK_AIR"));
        assertEquals("369:0 \u00a7eVanisher {16=1}", item.toString());
        assertEquals(reveal(HIDE), run("Alice RIGHT_CLICK_BLOCK"));
        // Neither the left click nor a right click with empty slot 1 prints anything, so only the
        // item's text remains, unchanged since the reveal.
        assertEquals("369:0 \u00a7eVanisher {}", run("Alice LEFT_CLICK_AIR", "Alice hold 1", "Alice RIGHT_CLICK_AIR") + item);
    }

    @Test
    public void useTitlesSendsTitles() throws Exception {
        start("useTitles: true", "titleSubtitleHidden: '&bGone&ahidden'", "titleSubtitleRevealed: '&bGone&crevealed'");
        // The prefixed chat line becomes TIMES and SUBTITLE packets, with TITLE last; the kept
        // hidden tail completes the subtitle configured above.
        String hide = HIDE.replace(PREFIX + "\u00a7ePlayers ", "Alice <- TIMES 5/20/5\nAlice <- SUBTITLE \u00a7bGone") + "Alice <- TITLE \u00a76Vanisher\n";
        assertEquals(hide, run("Alice /vanisher disable"));
        assertEquals(reveal(hide), run("Alice /vanisher enable"));
        assertEquals(hide, run("Alice RIGHT_CLICK_AIR"));
    }
}

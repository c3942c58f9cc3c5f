/*
 * Plays chat lines and clicks as Steve on the stub server and compares what he sees, read from
 * standard output, with expected text.
 */
package net.elrivex.betterhelp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Steve's lines on the stand-in server, which loads the plug-in through plugin.yml.
 */
public class BetterHelpTest {
    /**
     * Printed as title and slot count, then each filled slot as index, material with any damage
     * after a colon, name and lore.
     */
    private static final String HELP = "Steve opens \"Help\" (9 slots)\n  4: BOOK \"§aLinks\" [§7Site]\n"
            + "  8: WOOL:14 \"§9Staff & helpers\" [§7Ask]\n";
    private static final String STAFF = "Steve opens \"Staff & helpers\" (18 slots)\n"
            + "  0: BOOK \"§cAdmins\" [§7Boss]\n  9: WOOL \"§aHelpers\" null\n";

    /**
     * Output is captured only while this fresh server, in its own temp folder, plays the lines.
     */
    private String play(String... lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Server server = new Server(Files.createTempDirectory("server").toFile());
        for (String line : lines)
            server.run("Steve " + line);
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    public void helpOpensMenuOrNamedSubmenu() throws Exception {
        assertEquals(STAFF + "Steve opens \"Links\" (9 slots)\n" + HELP, play("/help staff", "/help Links", "/help nothing"));
    }

    @Test
    public void clickOpensSubmenuOnly() throws Exception {
        // Clicks on the Admins icon and on empty slot 5 print nothing.
        assertEquals(HELP + STAFF + STAFF + HELP, play("/help", "click 8", "click 0", "click 5", "/help staff", "/help"));
    }

    @Test
    public void pluginsCommandPointsToHelp() throws Exception {
        String answer = "Steve <- Type /help to see what this server offers.\n";
        // Case and extra words don't matter.
        assertEquals(answer + answer + HELP, play("/plugins", "/PL x", "/help"));
    }
}

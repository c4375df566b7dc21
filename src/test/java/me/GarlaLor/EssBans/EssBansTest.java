/*
 * Runs the plugin end to end on the stub server: each test feeds command lines on standard input,
 * chooses the sender and compares everything printed, with console log messages printed too
 * through the static filter.
 */
package me.GarlaLor.EssBans;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class EssBansTest {
    // Shows the console's log lines on standard output.
    static {
        Bukkit.getLogger().setFilter(record -> {
            System.out.println(record.getMessage());
            // Returning false stops the record before any handler sees it, so each message is
            // printed only once.
            return false;
        });
    }

    /**
     * Server.main reads standard input to its end before output is restored. An empty sender
     * splits down to the folder alone, so the console answers; otherwise a player is made whose
     * permissions are the words after the name, none for plain "Alex".
     */
    private static String run(String input, String sender) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true));
        Server.main(("src/test/resources/server " + sender).split(" "));
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    public void consoleLookupsWithoutColor() throws Exception {
        assertEquals("== STEVE ==\nBanned: True\nReason: Griefing\n== Alex ==\nBanned: False\nUser Zed does not exist.\n== Bob ==\nBanned: True\nReason: Unknown\n",
                run("checkban STEVE\ncheckban Alex\ncheckban Zed\ncheckban Bob", ""));
    }

    @Test
    public void missingNameShowsUsage() throws Exception {
        assertEquals("/checkban <player>\n", run("checkban", "Alex essbans.use"));
    }

    @Test
    public void playerWithoutPermissionIsRefusedInColor() throws Exception {
        assertEquals("\u00a74You do not have access to that command.\n", run("checkban Steve", "Alex"));
    }
}

/*
 * Runs the stub server on a scripted console and checks what it printed: run feeds lines through
 * System.in and keeps the captured System.out in printed, which count then searches.
 * TargetCommand.target is static, so run clears it before each script.
 */
package qualera.manhunt;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class ManhuntTest {

    /**
     * Output of the latest run, with colour codes removed; shared by every test.
     */
    private static String printed;

    // Joins the operator alice and bob, at 10 64 5, then runs the lines.
    private static void run(String... lines) throws Exception {
        TargetCommand.target = null;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Set before main, whose Scanner reads System.in; main returns once these lines run out.
        System.setIn(new ByteArrayInputStream(("join alice 0 64 0 op\njoin bob 10 64 5\n" + String.join("\n", lines)).getBytes()));
        System.setOut(new PrintStream(buffer));
        try {
            Server.main(null);
        } finally {
            // Restored in finally, so a script that throws does not leave later output captured.
            System.setOut(out);
        }
        // Drops each § and the code character after it, as ChatColor prints them.
        printed = buffer.toString().replaceAll("\u00a7.", "");
    }

    private static long count(String text) {
        // Counts lines, not occurrences, so two matches on one line count once.
        return printed.lines().filter(line -> line.contains(text)).count();
    }

    @Test
    public void target() throws Exception {
        run("join carol 5 70 -3", "alice /target BOB");
        assertEquals(3, count("Target Set To BOB"));
        assertEquals(1, count("alice gets COMPASS PLAYER TRACKER"));
        assertEquals(1, count("carol gets"));
        assertEquals(0, count("bob gets"));
        assertEquals(2, count("at Location[x=10.0, y=64.0, z=5.0]"));
    }

    @Test
    public void clear() throws Exception {
        run("alice /target bob", "alice /target");
        assertNull(TargetCommand.target);
        assertEquals(2, count("Target Set To None!"));
    }

    @Test
    public void refusals() throws Exception {
        run("alice /target bob", "bob /target alice", "/target alice", "alice /target nobody");
        // The three refused commands must leave bob as the target.
        assertEquals("bob", TargetCommand.target.getName());
        assertEquals(1, count("[to bob] You Have Not"));
        assertEquals(1, count("[to console] Only"));
        assertEquals(1, count("[to alice] No Player"));
    }

    @Test
    public void join() throws Exception {
        run("alice /target bob", "join carol 5 70 -3");
        assertEquals(1, count("[to alice] Remember"));
        assertEquals(0, count("[to bob] Remember"));
        assertEquals(1, count("carol gets"));
    }

    @Test
    public void respawn() throws Exception {
        run("alice /target bob", "join bob 1 2 3", "respawn alice", "respawn bob");
        assertEquals(2, count("alice gets"));
        assertEquals(0, count("bob gets"));
    }
}

/*
 * Runs a scripted session through NeoForge.main with standard output captured, then checks that
 * the output ends with the waypoint being suggested, refused from another dimension, and reached
 * once the player is back.
 */
package com.example.commandwaypoints;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.neoforged.neoforge.common.NeoForge;
import org.junit.Test;

public class CommandWaypointsTest {
    @Test
    public void setsCompletesAndTeleportsInDimension() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Dimension x comes before the first tp a, so that jump is refused. Then
        // minecraft:overworld puts the player at 8, 64, 8, which prints "at 8.0 64.0 8.0", and the
        // second tp a moves them to 0, 64, 0.
        NeoForge.main(new String[] {"/waypoint set A", "x", "?waypoint tp ", "/waypoint tp a", "minecraft:overworld", "/waypoint tp a"});
        // Only the tail is compared, so the earlier "at 8.0 64.0 8.0 in x" line goes unchecked,
        // and the waypoint set as A must come back as a.
        assertTrue(out.toString("UTF-8").endsWith("[a]\n"
                + "§cThat waypoint is in a different dimension: minecraft:overworld\n"
                + "at 8.0 64.0 8.0 in minecraft:overworld\n"
                + "at 0.0 64.0 0.0 in minecraft:overworld\n"
                + "§aTeleported to waypoint 'a'.\n"));
    }
}

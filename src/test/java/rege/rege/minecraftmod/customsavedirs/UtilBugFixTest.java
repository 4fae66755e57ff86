/*
 * Checks the command line printed for opening file URLs, caught by pointing standard output at a
 * buffer.
 */
package rege.rege.minecraftmod.customsavedirs;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;

import net.minecraft.util.Util;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class UtilBugFixTest {
    /**
     * Has the game open the URL and gives the command line it printed.
     */
    private static String open(String url) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Auto-flush sends each println to the buffer; finally restores the real stream even when
        // open throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Util.getOperatingSystem().open(new URL(url));
        } finally {
            System.setOut(out);
        }
        return printed.toString().strip();
    }

    @Test
    void collapsesExtraSlashesAfterFile() throws Exception {
        assertTrue(open("file://///tmp/x").endsWith(" file:///tmp/x"));
        assertTrue(open("file:///tmp/x").endsWith(" file:///tmp/x"));
    }
}

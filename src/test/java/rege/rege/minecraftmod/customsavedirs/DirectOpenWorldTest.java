/*
 * Types paths into the Select World screen's search box and presses its second widget, then checks
 * that a directory holding a level.dat becomes the open world and closes the screen, while a
 * directory without one or an invalid path leaves the same screen and no world.
 */
package rege.rege.minecraftmod.customsavedirs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.world.SelectWorldScreen;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.client.gui.widget.TextFieldWidget;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class DirectOpenWorldTest {
    private final MinecraftClient client = MinecraftClient.getInstance();

    /**
     * Opens the Select World screen, types the path into its search box and clicks "Open This Path".
     * @return the screen that was opened.
     */
    private Screen openPath(String path) {
        // The client is shared by every test, so a world left open earlier is cleared first or the
        // null checks below would prove nothing.
        client.world = null;
        client.setScreen(new SelectWorldScreen());
        // Index 0 is the search box the screen's init adds first and index 1 is taken to be the
        // button, so the order in which widgets are added matters.
        Screen screen = client.currentScreen;
        ((TextFieldWidget) screen.children().get(0)).setText(path);
        ((ButtonWidget) screen.children().get(1)).onPress();
        return screen;
    }

    @Test
    void opensTheWorldOfTheDirectory(@TempDir Path directory) throws IOException {
        Files.createFile(directory.resolve("level.dat"));
        openPath(directory.toString());
        // The level storage gives the real path, so the temporary directory is compared through
        // toRealPath as well.
        assertEquals(directory.toRealPath(), client.world.getDirectory());
        assertNull(client.currentScreen);
    }

    @Test
    void comesBackToTheScreenWhenTheDirectoryIsNoWorld(@TempDir Path directory) {
        Screen screen = openPath(directory.toString());
        assertNull(client.world);
        assertSame(screen, client.currentScreen);
        // The screen is set again, which reruns its init; init clears the children first, so two
        // remain rather than four.
        assertEquals(2, screen.children().size());
    }

    @Test
    void opensNothingWithAnInvalidPath() {
        Screen screen = openPath("saves/\0");
        assertNull(client.world);
        assertSame(screen, client.currentScreen);
        assertEquals("saves/\0", ((TextFieldWidget) screen.children().get(0)).getText());
    }
}

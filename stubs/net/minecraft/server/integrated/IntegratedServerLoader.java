/*
 * Stand-in for Minecraft: not the game. Starts a world of a level storage in the client, or cancels,
 * showing a message while it reads the world.
 */
package net.minecraft.server.integrated;

import java.io.IOException;
import java.nio.file.Files;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.text.Text;
import net.minecraft.world.level.storage.LevelStorage;

public class IntegratedServerLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger(IntegratedServerLoader.class);
    private final MinecraftClient client;
    private final LevelStorage storage;

    public IntegratedServerLoader(MinecraftClient client, LevelStorage storage) {
        this.client = client;
        this.storage = storage;
    }

    public void start(String levelName, Runnable onCancel) {
        client.setScreen(new Screen(Text.translatable("selectWorld.data_read")) {});
        LevelStorage.Session session;
        try {
            session = storage.createSession(levelName);
        } catch (IOException e) {
            LOGGER.warn("Failed to open the world: {}", e.toString());
            onCancel.run();
            return;
        }
        // Only the file's existence is checked here, while the game reads and parses level.dat
        // before starting the world.
        if (!Files.isRegularFile(session.getDirectory().resolve("level.dat"))) {
            LOGGER.warn("No level.dat in {}", session.getDirectory());
            onCancel.run();
            return;
        }
        client.startIntegratedServer(session);
    }
}

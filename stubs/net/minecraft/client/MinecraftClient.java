/*
 * Stand-in for Minecraft: not the game. The client: its game directory is the current directory,
 * its worlds lie in ./saves with backups in ./backups, and it shows one screen at a time.
 */
package net.minecraft.client;

import java.nio.file.Path;
import java.util.HashMap;

import com.mojang.datafixers.DataFixer;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resource.language.I18n;
import net.minecraft.client.resource.language.TranslationStorage;
import net.minecraft.util.path.SymlinkFinder;
import net.minecraft.world.level.storage.LevelStorage;

public class MinecraftClient {
    private static MinecraftClient instance;

    private final DataFixer dataFixer = new DataFixer() {};
    private final LevelStorage levelStorage =
            new LevelStorage(Path.of("saves"), Path.of("backups"), new SymlinkFinder(), dataFixer);
    public Screen currentScreen;
    /**
     * The world that was started, or null.
     */
    public LevelStorage.Session world;

    private MinecraftClient() {
        I18n.setLanguage(new TranslationStorage(new HashMap<>()));
    }

    public static MinecraftClient getInstance() {
        if (instance == null) {
            instance = new MinecraftClient();
        }
        return instance;
    }

    public LevelStorage getLevelStorage() {
        return levelStorage;
    }

    public DataFixer getDataFixer() {
        return dataFixer;
    }

    public void setScreen(Screen screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, 854, 480);
        }
    }

    public void startIntegratedServer(LevelStorage.Session session) {
        world = session;
        setScreen(null);
    }
}

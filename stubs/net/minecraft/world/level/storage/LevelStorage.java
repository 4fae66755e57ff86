/*
 * Stand-in for Minecraft: not the game. A directory of worlds, each world a directory in it.
 */
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Path;

import com.mojang.datafixers.DataFixer;

import net.minecraft.util.path.SymlinkFinder;

public class LevelStorage {
    private final Path savesDirectory;
    private final Path backupsDirectory;
    private final SymlinkFinder symlinkFinder;

    public LevelStorage(Path savesDirectory, Path backupsDirectory, SymlinkFinder symlinkFinder, DataFixer dataFixer) {
        this.savesDirectory = savesDirectory;
        this.backupsDirectory = backupsDirectory;
        this.symlinkFinder = symlinkFinder;
    }

    public Path getBackupsDirectory() {
        return backupsDirectory;
    }

    public SymlinkFinder getSymlinkFinder() {
        return symlinkFinder;
    }

    /**
     * Opens the world of that directory name.
     * @throws IOException when there is no such directory.
     */
    public Session createSession(String directoryName) throws IOException {
        return new Session(savesDirectory.resolve(directoryName).toRealPath());
    }

    public static class Session {
        private final Path directory;

        private Session(Path directory) {
            this.directory = directory;
        }

        public Path getDirectory() {
            return directory;
        }
    }
}

package rege.rege.minecraftmod.customsavedirs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's main class.
 */
public abstract class CustomSaveDirsMain {
    /**
     * The mod's logger.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("Custom Save Dirs");
}

/*
 * Stand-in for Minecraft: not the game. Translation through the storage that the game sets when it starts.
 */
package net.minecraft.client.resource.language;

public class I18n {
    private static volatile TranslationStorage storage;

    public static void setLanguage(TranslationStorage storage) {
        I18n.storage = storage;
    }

    public static String translate(String key, Object... args) {
        return String.format(storage.get(key, key), args);
    }

    public static boolean hasTranslation(String key) {
        return storage.hasTranslation(key);
    }
}

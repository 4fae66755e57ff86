/*
 * Stand-in for Minecraft: not the game. The translations of the current language, key to text.
 */
package net.minecraft.client.resource.language;

import java.util.Map;

public class TranslationStorage {
    private final Map<String, String> translations;

    public TranslationStorage(Map<String, String> translations) {
        this.translations = translations;
    }

    public String get(String key, String fallback) {
        return translations.getOrDefault(key, fallback);
    }

    public boolean hasTranslation(String key) {
        return translations.containsKey(key);
    }
}

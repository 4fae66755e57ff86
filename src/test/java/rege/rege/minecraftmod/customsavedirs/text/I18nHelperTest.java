/*
 * Checks that translateOrFallback formats the fallback while the key has no translation, and the
 * translation once the live storage has one.
 */
package rege.rege.minecraftmod.customsavedirs.text;

import java.util.Map;

import net.minecraft.client.MinecraftClient;

import org.junit.jupiter.api.Test;

import rege.rege.minecraftmod.customsavedirs.mixin.I18nAccessor;
import rege.rege.minecraftmod.customsavedirs.mixin.TranslationStorageAccessor;

import static org.junit.jupiter.api.Assertions.assertEquals;

class I18nHelperTest {
    @Test
    void translatesOnceTheKeyHasATranslation() {
        // Building the client sets the empty translation storage that I18n reads.
        MinecraftClient.getInstance();
        assertEquals("3 worlds", I18nHelper.translateOrFallback("customsavedirs.test", "%d worlds", 3).getString());

        Map<String, String> translations = ((TranslationStorageAccessor) I18nAccessor.getStorage()).getTranslations();
        translations.put("customsavedirs.test", "%d mondes");
        try {
            assertEquals("3 mondes", I18nHelper.translateOrFallback("customsavedirs.test", "%d worlds", 3).getString());
        } finally {
            // Removed in finally so no test key is left in the shared storage.
            translations.remove("customsavedirs.test");
        }
    }
}

package rege.rege.minecraftmod.customsavedirs.text;

import net.minecraft.client.resource.language.I18n;
import net.minecraft.text.MutableText;
import net.minecraft.text.Text;

import org.jetbrains.annotations.Contract;

/**
 * Utilities for text translation and localization.
 */
public abstract class I18nHelper {
    /**
     * Tries to translate a string with the given {@code key}.
     * Translates to translatable text if the key has translation, to literal text otherwise.
     * Argument formatting/substitution is always taken care of.
     * @param key the key.
     * @param fallback the default value to be processed with {@link String#format String.format(fallback, args)}.
     * @param args the arguments needed for formatting the default value, and also the arguments needed for translatable text tokens.
     * @return the translated or formatted text.
     */
    public static MutableText translateOrFallback(String key, String fallback, Object... args) {
        if (I18n.hasTranslation(key)) {
            return Text.translatable(key, args);
        }
        else {
            return Text.literal(String.format(fallback, args));
        }
    }

    @Contract("-> fail")
    private I18nHelper() {
        throw new UnsupportedOperationException();
    }
}

/*
 * Stand-in for Minecraft: not the game. A text of the game, resolved through I18n when it is read.
 */
package net.minecraft.text;

public interface Text {
    String getString();

    static MutableText literal(String string) {
        return new MutableText(string, null);
    }

    static MutableText translatable(String key, Object... args) {
        return new MutableText(null, key, args);
    }

    static MutableText translatableWithFallback(String key, String fallback) {
        return new MutableText(fallback, key);
    }
}

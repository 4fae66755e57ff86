/*
 * Stand-in for Minecraft: not the game. A literal text, or a translated one with its arguments and fallback.
 */
package net.minecraft.text;

import net.minecraft.client.resource.language.I18n;

public class MutableText implements Text {
    private final String literal;
    private final String key;
    private final Object[] args;

    MutableText(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        if (key != null && I18n.hasTranslation(key)) {
            return I18n.translate(key, args);
        }
        return literal != null ? literal : key;
    }
}

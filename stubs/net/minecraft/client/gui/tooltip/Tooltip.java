/*
 * Stand-in for Minecraft: not the game. A widget's tooltip.
 */
package net.minecraft.client.gui.tooltip;

import net.minecraft.text.Text;

public record Tooltip(Text content) {
    public static Tooltip of(Text content) {
        return new Tooltip(content);
    }
}

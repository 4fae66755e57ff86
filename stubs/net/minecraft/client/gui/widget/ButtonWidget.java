/*
 * Stand-in for Minecraft: not the game. A button: its label, its tooltip, and what pressing it does.
 */
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.tooltip.Tooltip;
import net.minecraft.text.Text;

public class ButtonWidget {
    private final Text message;
    private final PressAction onPress;
    private final Tooltip tooltip;

    private ButtonWidget(Text message, PressAction onPress, Tooltip tooltip) {
        this.message = message;
        this.onPress = onPress;
        this.tooltip = tooltip;
    }

    public static Builder builder(Text message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    public Text getMessage() {
        return message;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public interface PressAction {
        void onPress(ButtonWidget button);
    }

    public static class Builder {
        private final Text message;
        private final PressAction onPress;
        private Tooltip tooltip;

        private Builder(Text message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /**
         * Places the button; this stand-in draws nothing.
         */
        public Builder dimensions(int x, int y, int width, int height) {
            // The game's builder keeps these as the button's position and size; here all four are
            // dropped.
            return this;
        }

        public Builder tooltip(Tooltip tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public ButtonWidget build() {
            return new ButtonWidget(message, onPress, tooltip);
        }
    }
}

/*
 * Stand-in for Minecraft: not the game. A text field: the text typed into it.
 */
package net.minecraft.client.gui.widget;

public class TextFieldWidget {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

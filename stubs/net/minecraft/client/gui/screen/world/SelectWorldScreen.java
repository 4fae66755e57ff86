/*
 * Stand-in for Minecraft: not the game. The Select World screen, with its search box.
 */
package net.minecraft.client.gui.screen.world;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.text.Text;

public class SelectWorldScreen extends Screen {
    protected TextFieldWidget searchBox;

    public SelectWorldScreen() {
        super(Text.translatable("selectWorld.title"));
    }

    @Override
    protected void init() {
        if (searchBox == null) {
            searchBox = new TextFieldWidget();
        }
        addDrawableChild(searchBox);
    }
}

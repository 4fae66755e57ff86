/*
 * Stand-in for Minecraft: not the game. A screen: a title and the widgets it adds when it is initialised.
 */
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.MinecraftClient;
import net.minecraft.text.Text;

public abstract class Screen {
    protected final Text title;
    private final List<Object> children = new ArrayList<>();
    protected MinecraftClient client;
    public int width;
    public int height;

    protected Screen(Text title) {
        this.title = title;
    }

    public Text getTitle() {
        return title;
    }

    public List<Object> children() {
        return children;
    }

    /**
     * In the game the element also joins the drawable and selectable lists; here children is the
     * only list.
     */
    protected <T> T addDrawableChild(T drawableElement) {
        children.add(drawableElement);
        return drawableElement;
    }

    public final void init(MinecraftClient client, int width, int height) {
        this.client = client;
        this.width = width;
        this.height = height;
        children.clear();
        init();
    }

    protected void init() {
    }
}

/*
 * Stand-in for Minecraft: not the game. Starts the client on the Select World screen and plays it
 * from standard input, one command a line:
 *   type TEXT    puts TEXT into the screen's text field
 *   click LABEL  presses the button with that label
 *   open URL     has the game open a link or folder, as its buttons do
 *   quit         ends the game, as the end of the input does
 * After each command it prints the current screen, or the world that is open.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.world.SelectWorldScreen;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.util.Util;

public class Main {
    public static void main(String[] args) throws IOException {
        MinecraftClient client = MinecraftClient.getInstance();
        client.setScreen(new SelectWorldScreen());
        print(client);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); print(client)) {
            String command = line.split(" ", 2)[0];
            String argument = line.substring(command.length()).strip();
            Screen screen = client.currentScreen;
            for (Object child : screen == null ? List.of() : screen.children()) {
                if (command.equals("type") && child instanceof TextFieldWidget field) {
                    field.setText(argument);
                } else if (command.equals("click") && child instanceof ButtonWidget button
                        && button.getMessage().getString().equals(argument)) {
                    button.onPress();
                    break;
                }
            }
            if (command.equals("open")) {
                try {
                    Util.getOperatingSystem().open(new URL(argument));
                } catch (MalformedURLException e) {
                    System.out.println(e.getMessage());
                }
            }
        }
    }

    private static void print(MinecraftClient client) {
        Screen screen = client.currentScreen;
        if (screen == null) {
            System.out.println(client.world == null ? "No screen" : "World open: " + client.world.getDirectory());
            return;
        }
        System.out.println("Screen: " + screen.getTitle().getString());
        for (Object child : screen.children()) {
            if (child instanceof TextFieldWidget field) {
                System.out.println("  Text field: " + field.getText());
            } else if (child instanceof ButtonWidget button) {
                System.out.println("  Button: " + button.getMessage().getString()
                        + (button.getTooltip() == null ? "" : " (" + button.getTooltip().content().getString() + ")"));
            }
        }
    }
}

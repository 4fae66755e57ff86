/*
 * Stand-in for Minecraft: not the game. The operating system and how the game has it open links and folders.
 */
package net.minecraft.util;

import java.net.URL;
import java.util.Locale;

public class Util {
    public static OperatingSystem getOperatingSystem() {
        String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        if (name.contains("win")) {
            return OperatingSystem.WINDOWS;
        }
        return name.contains("mac") ? OperatingSystem.OSX : OperatingSystem.LINUX;
    }

    public enum OperatingSystem {
        LINUX, WINDOWS, OSX;

        /**
         * The command of the system's opener, the URL's text last; a file URL is written with "file://" before its path.
         */
        protected String[] getURLOpenCommand(URL url) {
            String text = url.toString();
            if ("file".equals(url.getProtocol())) {
                text = "file://" + text.substring("file:".length());
            }
            switch (this) {
                case WINDOWS:
                    return new String[] {"rundll32", "url.dll,FileProtocolHandler", text};
                case OSX:
                    return new String[] {"open", text};
                default:
                    return new String[] {"xdg-open", text};
            }
        }

        /**
         * Prints the command line that would open the URL instead of running it.
         */
        public void open(URL url) {
            System.out.println(String.join(" ", getURLOpenCommand(url)));
        }
    }
}

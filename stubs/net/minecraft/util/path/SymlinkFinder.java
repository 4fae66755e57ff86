/*
 * Stand-in for Minecraft: not the game. The game's checker of symbolic links in a world; here it allows all.
 */
package net.minecraft.util.path;

public class SymlinkFinder {
}

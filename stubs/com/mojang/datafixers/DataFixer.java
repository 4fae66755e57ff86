/*
 * Stand-in for Mojang's DataFixerUpper as the game uses it: not the real library.
 * It upgrades nothing; the game hands it on to the level storages.
 */
package com.mojang.datafixers;

public interface DataFixer {
}

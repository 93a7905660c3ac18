// Stand-in for Forge's Mod: marks the class that Forge loads, and its event handlers.
package net.minecraftforge.fml.common;

/**
 * Without a retention annotation this is kept only in class files, whereas Forge's Mod is retained
 * at run time.
 */
public @interface Mod {
	String modid();

	@interface EventHandler {
	}
}

// Stand-in for Minecraft's Blocks: the blocks the mod reads.
package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Blocks here are built from a name, not fetched from Minecraft's registry.
 */
public class Blocks {
	public static final Block field_150350_a = new Block("air");
	public static final Block field_150346_d = new Block("dirt");
	public static final Block field_150354_m = new Block("sand");
	public static final Block field_150351_n = new Block("gravel");
	public static final Block field_150348_b = new Block("stone");
	public static final Block field_150435_aG = new Block("clay");
	public static final Block field_150366_p = new Block("iron ore");
	public static final Block field_150352_o = new Block("gold ore");
	public static final Block field_150482_ag = new Block("diamond ore");
}

// Stand-in for Minecraft's BlockPos: a block's position, equal by value.
package net.minecraft.util.math;

public class BlockPos {
	private final String key;

	public BlockPos(int x, int y, int z) {
		key = x + " " + y + " " + z;
	}

	public boolean equals(Object other) {
		return other instanceof BlockPos && key.equals(((BlockPos) other).key);
	}

	public int hashCode() {
		return key.hashCode();
	}
}

// Stand-in for Minecraft's Block. Each block here has one state, the block itself.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block implements IBlockState {
	private final String name;

	public Block(String name) {
		this.name = name;
	}

	public IBlockState func_176223_P() {
		return this;
	}

	/**
	 * The meta is ignored here, whereas Minecraft blocks that have several states map the meta to
	 * one of those states.
	 */
	public IBlockState func_176203_a(int meta) {
		return this;
	}

	public Block func_177230_c() {
		return this;
	}

	public String toString() {
		return name;
	}
}

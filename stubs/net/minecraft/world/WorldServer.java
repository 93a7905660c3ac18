// Stand-in for Minecraft's WorldServer. Nothing renders here: a particle spawn prints one line.
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset,
			double zOffset, double speed, int... arguments) {
		System.out.println("spawn " + count + " " + type + " at " + x + ", " + y + ", " + z);
	}
}

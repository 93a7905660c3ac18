// Stand-in for Minecraft's EntityPlayer: its world and position.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayer {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;

	public EntityPlayer(World world) {
		field_70170_p = world;
	}
}

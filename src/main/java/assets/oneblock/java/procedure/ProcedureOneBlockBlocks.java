/*
 * Each server-side player tick may fill the fixed position (0, 100, 0) with a randomly chosen
 * block, but only while that position holds the block of Blocks.field_150350_a. preInit puts this
 * element on the Forge event bus, so onPlayerTick runs; it packs the player's position, world,
 * entity and event into a map and hands it to executeProcedure. executeProcedure reads only the
 * world from that map, checks the position, then walks a chain of independent random rolls where
 * the first roll that passes picks one of eight blocks. No state is kept between calls.
 */
package assets.oneblock.java.procedure;

import assets.oneblock.java.ElementsOneblockMod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The tag annotation together with the ModElement superclass is what lets ElementsOneblockMod pick
 * up this element and call preInit on it.
 */
@ElementsOneblockMod.ModElement.Tag
public class ProcedureOneBlockBlocks extends ElementsOneblockMod.ModElement {

	public ProcedureOneBlockBlocks(ElementsOneblockMod instance) {
		super(instance, 1);

	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Handling only the END phase keeps this to one call per player per tick. With several
		// players online the roll happens once per player each tick, so the position fills sooner.
		// A client's world (field_72995_K) rolls nothing: the server sends it the block it placed.
		if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
			EntityPlayer entity = event.player;
			{
				// The position is cast to int, which truncates toward zero: a player at x = -2.7
				// gives -2, not -3.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", (int) entity.field_70165_t);
				dependencies.put("y", (int) entity.field_70163_u);
				dependencies.put("z", (int) entity.field_70161_v);
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Works only on the "world" entry, so a caller can pass a map holding nothing else; the
	 * coordinates used are fixed, not taken from the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing world logs an error and returns before any cast, so a map without it does
		// nothing rather than failing.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure OneBlockBlocks!");
			return;
		}
		World world = (World) dependencies.get("world");
		// Only a position still holding the block of Blocks.field_150350_a's default state is
		// rolled for, so once a block is placed, later ticks leave it alone until it is changed
		// back.
		if (world.func_180495_p(new BlockPos((int) (0), (int) (100), (int) (0))).func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c()) {
			// Each else-if calls Math.random again, so the chances multiply: the first block lands
			// with 0.4, the second with 0.6 × 0.2 = 0.12, the third with 0.6 × 0.8 × 0.2 = 0.096,
			// the fourth with 0.6 × 0.8 × 0.8 × 0.6 = 0.2304.
			if ((Math.random() < 0.4)) {
				// The anonymous object only wraps the block lookup at the given position; each
				// branch builds its own copy.
				if ((new Object() {
					public Block getBlock(BlockPos pos) {
						return world.func_180495_p(pos).func_177230_c();
					}
				}.getBlock(new BlockPos((int) (0), (int) (100), (int) (0))) != Blocks.field_150346_d.func_176203_a(0).func_177230_c())) {
					// Particles are sent only when the world is a WorldServer; the block is set
					// either way.
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, (0), (101), (0), 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos((int) (0), (int) (100), (int) (0)), Blocks.field_150346_d.func_176203_a(0), 3);
				}
			} else if ((Math.random() < 0.2)) {
				if ((new Object() {
					public Block getBlock(BlockPos pos) {
						return world.func_180495_p(pos).func_177230_c();
					}
				}.getBlock(new BlockPos((int) (0), (int) (100), (int) (0))) != Blocks.field_150354_m.func_176203_a(0).func_177230_c())) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, (0), (101), (0), 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos((int) (0), (int) (100), (int) (0)), Blocks.field_150354_m.func_176203_a(0), 3);
				}
			} else if ((Math.random() < 0.2)) {
				if ((new Object() {
					public Block getBlock(BlockPos pos) {
						return world.func_180495_p(pos).func_177230_c();
					}
				}.getBlock(new BlockPos((int) (0), (int) (100), (int) (0))) != Blocks.field_150351_n.func_176223_P().func_177230_c())) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, (0), (101), (0), 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos((int) (0), (int) (100), (int) (0)), Blocks.field_150351_n.func_176223_P(), 3);
				}
			} else if ((Math.random() < 0.6)) {
				if ((new Object() {
					public Block getBlock(BlockPos pos) {
						return world.func_180495_p(pos).func_177230_c();
					}
				}.getBlock(new BlockPos((int) (0), (int) (100), (int) (0))) != Blocks.field_150348_b.func_176203_a(0).func_177230_c())) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, (0), (101), (0), 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos((int) (0), (int) (100), (int) (0)), Blocks.field_150348_b.func_176203_a(0), 3);
				}
			} else if ((Math.random() < 0.1)) {
				if ((new Object() {
					public Block getBlock(BlockPos pos) {
						return world.func_180495_p(pos).func_177230_c();
					}
				}.getBlock(new BlockPos((int) (0), (int) (100), (int) (0))) != Blocks.field_150435_aG.func_176223_P().func_177230_c())) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, (0), (101), (0), 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos((int) (0), (int) (100), (int) (0)), Blocks.field_150435_aG.func_176223_P(), 3);
				}
			} else if ((Math.random() < 0.3)) {
				if ((new Object() {
					public Block getBlock(BlockPos pos) {
						return world.func_180495_p(pos).func_177230_c();
					}
				}.getBlock(new BlockPos((int) (0), (int) (100), (int) (0))) != Blocks.field_150366_p.func_176223_P().func_177230_c())) {
					// From this branch on the fifth argument to func_175739_a is 16 instead of the
					// 8 used in the first four branches.
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, (0), (101), (0), 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos((int) (0), (int) (100), (int) (0)), Blocks.field_150366_p.func_176223_P(), 3);
				}
			} else if ((Math.random() < 0.2)) {
				if ((new Object() {
					public Block getBlock(BlockPos pos) {
						return world.func_180495_p(pos).func_177230_c();
					}
				}.getBlock(new BlockPos((int) (0), (int) (100), (int) (0))) != Blocks.field_150352_o.func_176223_P().func_177230_c())) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, (0), (101), (0), 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos((int) (0), (int) (100), (int) (0)), Blocks.field_150352_o.func_176223_P(), 3);
				}
			} else if ((Math.random() < 0.2)) {
				if ((new Object() {
					public Block getBlock(BlockPos pos) {
						return world.func_180495_p(pos).func_177230_c();
					}
				}.getBlock(new BlockPos((int) (0), (int) (100), (int) (0))) != Blocks.field_150482_ag.func_176223_P().func_177230_c())) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, (0), (101), (0), 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos((int) (0), (int) (100), (int) (0)), Blocks.field_150482_ag.func_176223_P(), 3);
				}
			}
		}
	}
}

/*
 * Tests the one-block procedure against the stub Forge bus and worlds. The mod is loaded once, so
 * that posted player tick events reach the procedure, and then each test drives it either through
 * the bus or by calling executeProcedure directly with a dependency map. Every test watches the
 * block at POS, which is air in a fresh world. The tests check when that block gets filled, that a
 * filled block is kept, and how many particles come with each placement.
 */
package assets.oneblock.java.procedure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import assets.oneblock.java.ElementsOneblockMod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProcedureOneBlockBlocksTest {
	private static final BlockPos POS = new BlockPos(0, 100, 0);
	private static final Block AIR = Blocks.field_150350_a;
	/**
	 * These are the three blocks whose placement must come with a 16-particle spawn; any other
	 * placed block gets 8.
	 */
	private static final List<Block> ORES = Arrays.asList(Blocks.field_150366_p, Blocks.field_150352_o, Blocks.field_150482_ag);

	@BeforeClass
	public static void loadMod() {
		// This runs once for the whole class, and the event bus is static, so what preInit sets up
		// also handles the posts made by every later test.
		new ElementsOneblockMod().preInit(new FMLPreInitializationEvent());
	}

	private static Block blockAt(World world) {
		return world.func_180495_p(POS).func_177230_c();
	}

	@Test
	public void endTicksFillTheAirAndStartOrClientTicksDoNot() {
		WorldServer world = new WorldServer();
		EntityPlayer player = new EntityPlayer(world);
		World client = new World();
		// This marks the world as a client's, so END ticks of a player in it must leave its block
		// untouched.
		client.field_72995_K = true;
		// The test interleaves 100 START ticks on the server with 100 END ticks on the client; if
		// either kind filled the block, one of the two air checks below would fail.
		for (int i = 0; i < 100; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new EntityPlayer(client)));
		}
		assertEquals(AIR, blockAt(world));
		assertEquals(AIR, blockAt(client));
		// The loop stops at the first fill; its bound of 100 makes a procedure that never fills
		// fail the assertion instead of looping forever.
		for (int i = 0; i < 100 && blockAt(world) == AIR; i++)
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertNotEquals(AIR, blockAt(world));
	}

	@Test
	public void directCallsNeedAWorldAndLeaveAPlacedBlock() {
		PrintStream stderr = System.err;
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// Output sent to standard error is captured here so that the missing-world message can be
		// checked. The finally block restores System.err even if the call throws.
		System.setErr(new PrintStream(err));
		try {
			ProcedureOneBlockBlocks.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(stderr);
		}
		// An empty map must lead to a report that starts with this text rather than an exception,
		// since an exception would end the test before this line.
		assertTrue(err.toString().startsWith("Failed to load dependency world"));

		World world = new World();
		// A singleton map cannot be modified, so this call only succeeds if the procedure just
		// reads the map.
		Map<String, Object> dependencies = Collections.singletonMap("world", world);
		for (int i = 0; i < 100 && blockAt(world) == AIR; i++)
			ProcedureOneBlockBlocks.executeProcedure(dependencies);
		Block placed = blockAt(world);
		assertNotEquals(AIR, placed);
		// Once the block is not air, 100 more calls must leave it as it is, so the procedure only
		// ever fills air.
		for (int i = 0; i < 100; i++)
			ProcedureOneBlockBlocks.executeProcedure(dependencies);
		assertEquals(placed, blockAt(world));
	}

	@Test
	public void oresSpawn16ParticlesAndOtherBlocks8() {
		List<Integer> counts = new ArrayList<>();
		// This anonymous world records the count of each particle spawn instead of printing it, so
		// that each round can compare the full list of counts.
		WorldServer world = new WorldServer() {
			@Override
			public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset,
					double zOffset, double speed, int... arguments) {
				counts.add(count);
			}
		};
		for (int i = 0; i < 1000; i++) {
			counts.clear();
			ProcedureOneBlockBlocks.executeProcedure(Collections.singletonMap("world", world));
			Block block = blockAt(world);
			// A call that leaves air is not checked. Otherwise there must be exactly one spawn,
			// with a count of 16 for an ore and 8 for any other block.
			if (block != AIR)
				assertEquals(Collections.singletonList(ORES.contains(block) ? 16 : 8), counts);
			// Resetting to air means the next round starts from an empty spot again.
			world.func_180501_a(POS, AIR.func_176223_P(), 3);
		}
	}
}

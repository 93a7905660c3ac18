// Example that does the game's part: loads the mod, then for each of the ticks given, ticks one player in
// a WorldServer, prints the block at (0, 100, 0) and mines it back to air.
import assets.oneblock.java.ElementsOneblockMod;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class OneblockHost {
	public static void main(String[] args) {
		WorldServer world = new WorldServer();
		EntityPlayer player = new EntityPlayer(world);
		new ElementsOneblockMod().preInit(new FMLPreInitializationEvent());
		BlockPos pos = new BlockPos(0, 100, 0);
		for (int tick = 1; tick <= Integer.parseInt(args[0]); tick++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			System.out.println("tick " + tick + ": " + world.func_180495_p(pos).func_177230_c());
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}

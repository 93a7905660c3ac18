/*
 * Forge mod entry point: at pre-initialization it builds its list of ModElement objects, one
 * ProcedureOneBlockBlocks holding this mod, and forwards the event to each in list order.
 * ModElement keeps the owning mod and a sort id, and its preInit does nothing unless a subclass
 * overrides it.
 */
package assets.oneblock.java;

import assets.oneblock.java.procedure.ProcedureOneBlockBlocks;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "oneblock")
public class ElementsOneblockMod {

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		List<ModElement> elements = Arrays.asList(new ProcedureOneBlockBlocks(this));
		for (ModElement element : elements)
			element.preInit(event);
	}

	public static class ModElement {
		public @interface Tag {
		}

		protected final ElementsOneblockMod elements;
		protected final int sortid;

		public ModElement(ElementsOneblockMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void preInit(FMLPreInitializationEvent event) {
		}
	}
}

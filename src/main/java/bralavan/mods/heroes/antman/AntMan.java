/*
 * Forge pre-init registers the mod's fluids, then its block and tile entity, then the Pym tank
 * item; their static fields stay null until preInit runs.
 */
package bralavan.mods.heroes.antman;

import bralavan.mods.heroes.antman.blocks.AMBlocks;
import bralavan.mods.heroes.antman.fluids.AMFluids;
import bralavan.mods.heroes.antman.items.AMItems;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "antman")
public class AntMan {

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		AMFluids.init();
		AMBlocks.init();
		AMItems.init();
	}
}

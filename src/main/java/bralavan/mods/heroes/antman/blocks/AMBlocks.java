/*
 * Registers the producer block as pymParticleProducer and its tile entity class as
 * antman:pymParticleProducer, keeping the returned block in a static field.
 */
package bralavan.mods.heroes.antman.blocks;

import bralavan.mods.heroes.antman.tileentity.TileEntityPymParticleProducer;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class AMBlocks {

	public static Block pymParticleProducer;

	public static void init() {
		pymParticleProducer = GameRegistry.registerBlock(new BlockPymParticleProducer(), "pymParticleProducer");
		GameRegistry.registerTileEntity(TileEntityPymParticleProducer.class, "antman:pymParticleProducer");
	}
}

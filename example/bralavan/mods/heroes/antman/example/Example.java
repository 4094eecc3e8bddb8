/*
 * Runs the producer once outside a game: it loads the mod, places the producer block at (0, 64,
 * 0), takes the tile entity the world holds there, puts one item in each of slots 0 to 4, updates
 * it 200 times, then prints the water, shrink and grow amounts with the block's active flag.
 */
package bralavan.mods.heroes.antman.example;

import bralavan.mods.heroes.antman.AntMan;
import bralavan.mods.heroes.antman.blocks.*;
import bralavan.mods.heroes.antman.tileentity.TileEntityPymParticleProducer;

import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Example {

	public static void main(String[] args) {
		// Must run first, since AMBlocks.pymParticleProducer stays null until registration sets
		// it.
		new AntMan().preInit(new FMLPreInitializationEvent());
		World world = new World(false);
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_180501_a(pos, AMBlocks.pymParticleProducer.func_176223_P(), 3);
		TileEntityPymParticleProducer producer = (TileEntityPymParticleProducer) world.func_175625_s(pos);
		Item[] slots = { Items.field_151131_as, Items.field_151114_aO, Items.field_151137_ax, Items.field_151079_bi, Items.field_151044_h };
		for (int slot = 0; slot < slots.length; slot++) {
			producer.func_70299_a(slot, new ItemStack(slots[slot]));
		}
		for (int tick = 0; tick < 200; tick++) {
			producer.func_73660_a();
		}
		System.out.println("water " + producer.water.getFluidAmount() + ", shrink " + producer.shrinkPymParticles.getFluidAmount()
				+ ", grow " + producer.growPymParticles.getFluidAmount() + ", active " + world.func_180495_p(pos).func_177229_b(BlockPymParticleProducer.ACTIVE));
	}
}

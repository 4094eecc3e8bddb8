/*
 * The producer block has one boolean state property, ACTIVE, which starts false. Each placed block
 * gets a TileEntityPymParticleProducer, and a right-click opens that tile entity's container on
 * the non-remote side only.
 */
package bralavan.mods.heroes.antman.blocks;

import bralavan.mods.heroes.antman.tileentity.TileEntityPymParticleProducer;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockPymParticleProducer extends BlockContainer {

	public static final PropertyBool ACTIVE = PropertyBool.func_177716_a("active");

	public BlockPymParticleProducer() {
		super(Material.field_151576_e);
		// The parent constructor already built field_176227_L through func_180661_e, which is
		// overridden below to declare ACTIVE, so the default state can now be set with ACTIVE
		// false.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ACTIVE, false));
	}

	@Override
	protected BlockState func_180661_e() {
		return new BlockState(this, ACTIVE);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPymParticleProducer();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (!worldIn.field_72995_K) {
			TileEntity tileentity = worldIn.func_175625_s(pos);

			if (tileentity instanceof TileEntityPymParticleProducer) {
				playerIn.func_180468_a((TileEntityPymParticleProducer) tileentity);
			}
		}

		// Returning true on both sides marks the click as handled, even on the client, where
		// nothing opens.
		return true;
	}

	// The block stays the same, so its tile entity stays too.
	public static void setState(boolean active, World worldIn, BlockPos pos) {
		// Flag 3 makes the world notify neighbours and send the change to clients.
		worldIn.func_180501_a(pos, worldIn.func_180495_p(pos).func_177226_a(ACTIVE, active), 3);
	}
}

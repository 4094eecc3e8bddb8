// Stand-in for Minecraft's World: block states and tile entities by position.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;

public class World {

	public final boolean field_72995_K;
	private final Map<BlockPos, IBlockState> blockStates = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return this.blockStates.get(pos);
	}

	/**
	 * Flags are ignored and no old tile entity is removed here, unlike Minecraft.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		IBlockState oldState = this.blockStates.put(pos, newState);
		Block block = newState.func_177230_c();

		if (block instanceof BlockContainer && (oldState == null || oldState.func_177230_c() != block)) {
			this.func_175690_a(pos, ((BlockContainer) block).func_149915_a(this, 0));
		}
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return this.tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntityIn) {
		tileEntityIn.func_145834_a(this);
		tileEntityIn.func_174878_a(pos);
		this.tileEntities.put(pos, tileEntityIn);
	}

	/**
	 * Does nothing here; Minecraft's sends the block to clients.
	 */
	public void func_175689_h(BlockPos pos) {
	}

	public void func_175704_b(BlockPos rangeMin, BlockPos rangeMax) {
	}
}

// Stand-in for Minecraft's BlockState.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState {

	private final IBlockState baseState;

	/**
	 * Ignores the properties, so an unset property reads null here, where Minecraft throws for a
	 * property the block never declared.
	 */
	public BlockState(Block block, IProperty... properties) {
		this.baseState = new StateImplementation(block, new HashMap<IProperty, Comparable>());
	}

	public IBlockState func_177621_b() {
		return this.baseState;
	}

	static class StateImplementation implements IBlockState {

		private final Block block;
		private final Map<IProperty, Comparable> properties;

		StateImplementation(Block block, Map<IProperty, Comparable> properties) {
			this.block = block;
			this.properties = properties;
		}

		@Override
		public Block func_177230_c() {
			return this.block;
		}

		@Override
		public IBlockState func_177226_a(IProperty property, Comparable value) {
			Map<IProperty, Comparable> map = new HashMap<IProperty, Comparable>(this.properties);
			map.put(property, value);
			return new StateImplementation(this.block, map);
		}

		@Override
		public Comparable func_177229_b(IProperty property) {
			return this.properties.get(property);
		}
	}
}

// Stand-in for Forge's GameRegistry: it records what is registered, and has no fuel handler.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {

	public static final Map<String, Object> registered = new HashMap<String, Object>();

	public static Block registerBlock(Block block, String name) {
		registered.put(name, block);
		return block;
	}

	public static Item registerItem(Item item, String name) {
		registered.put(name, item);
		return item;
	}

	/**
	 * A repeated id overwrites here; Minecraft throws on a duplicate id.
	 */
	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		registered.put(id, tileEntityClass);
	}

	public static int getFuelValue(ItemStack itemStack) {
		return 0;
	}
}

// Stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {

	private static final List<Item> ITEMS = new ArrayList<Item>();
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
	private Item containerItem;

	public Item() {
		ITEMS.add(this);
	}

	public static int func_150891_b(Item item) {
		return ITEMS.indexOf(item);
	}

	public static Item func_150899_d(int id) {
		// An id outside the list throws here, where Minecraft's registry returns null.
		return ITEMS.get(id);
	}

	public static Item func_150898_a(Block block) {
		return BLOCK_TO_ITEM.get(block);
	}

	public Item func_77642_a(Item containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	public ItemStack getContainerItem(ItemStack itemStack) {
		return this.containerItem == null ? null : new ItemStack(this.containerItem);
	}

	public int getDamage(ItemStack stack) {
		return stack.func_77960_j();
	}
}

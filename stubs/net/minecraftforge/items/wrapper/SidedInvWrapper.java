// Stand-in for Forge's SidedInvWrapper: slot i is the inventory's slot func_180463_a(side)[i].
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.IItemHandler;

public class SidedInvWrapper implements IItemHandler {

	protected final ISidedInventory inv;
	protected final EnumFacing side;

	public SidedInvWrapper(ISidedInventory inv, EnumFacing side) {
		this.inv = inv;
		this.side = side;
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		// An out-of-range slot throws here; Forge returns the stack unchanged.
		int index = this.inv.func_180463_a(this.side)[slot];
		if (stack == null || !this.inv.func_180462_a(index, stack, this.side)) {
			return stack;
		}
		ItemStack present = this.inv.func_70301_a(index);
		if (present != null && !(present.func_77969_a(stack) && ItemStack.func_77970_a(present, stack))) {
			return stack;
		}
		int presentSize = present == null ? 0 : present.field_77994_a;
		// Only the inventory's limit caps the merge here; Forge also caps it by the item's own
		// maximum stack size.
		int moved = Math.min(stack.field_77994_a, this.inv.func_70297_j_() - presentSize);
		if (moved <= 0) {
			return stack;
		}
		if (!simulate) {
			ItemStack merged = stack.func_77946_l();
			merged.field_77994_a = presentSize + moved;
			this.inv.func_70299_a(index, merged);
		}
		ItemStack rest = stack.func_77946_l();
		rest.field_77994_a -= moved;
		return rest.field_77994_a == 0 ? null : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int index = this.inv.func_180463_a(this.side)[slot];
		ItemStack present = this.inv.func_70301_a(index);
		if (amount <= 0 || present == null || !this.inv.func_180461_b(index, present, this.side)) {
			return null;
		}
		if (simulate) {
			return present.func_77946_l().func_77979_a(Math.min(amount, present.field_77994_a));
		}
		return this.inv.func_70298_a(index, amount);
	}
}

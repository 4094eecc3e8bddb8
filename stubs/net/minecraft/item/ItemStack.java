// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {

	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private final int itemDamage;

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int amount, int meta) {
		this.item = item;
		this.field_77994_a = amount;
		this.itemDamage = meta;
	}

	public Item func_77973_b() {
		return this.item;
	}

	public int func_77960_j() {
		return this.itemDamage;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(this.item, this.field_77994_a, this.itemDamage);
		copy.field_77990_d = this.field_77990_d == null ? null : this.field_77990_d.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = this.func_77946_l();
		split.field_77994_a = amount;
		this.field_77994_a -= amount;
		return split;
	}

	public boolean func_77969_a(ItemStack other) {
		return other != null && this.item == other.item && this.itemDamage == other.itemDamage;
	}

	public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
		if (stackA == null || stackB == null) {
			return stackA == stackB;
		}
		return stackA.field_77990_d == null ? stackB.field_77990_d == null : stackA.field_77990_d.equals(stackB.field_77990_d);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		// Saves id as an int list index and Damage as an int, where Minecraft saves the registry
		// name as a string and Damage as a short.
		nbt.func_74768_a("id", Item.func_150891_b(this.item));
		nbt.func_74774_a("Count", (byte) this.field_77994_a);
		nbt.func_74768_a("Damage", this.itemDamage);
		if (this.field_77990_d != null) {
			nbt.func_74782_a("tag", this.field_77990_d);
		}
		return nbt;
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		ItemStack stack = new ItemStack(Item.func_150899_d(nbt.func_74762_e("id")), nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_74764_b("tag")) {
			stack.field_77990_d = nbt.func_74775_l("tag");
		}
		return stack;
	}
}

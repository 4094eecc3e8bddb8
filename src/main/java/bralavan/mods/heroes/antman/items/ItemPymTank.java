/*
 * Keeps each stack's shrink and grow counts as integers in its NBT tag, keyed by the version's
 * enum name, with a fixed cap of 1000. The can-methods only test bounds, and add and remove
 * neither check nor clamp, so a count stays within 0 to 1000 only when callers test first.
 */
package bralavan.mods.heroes.antman.items;

import bralavan.mods.heroes.antman.util.IPymParticleContainer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemPymTank extends Item implements IPymParticleContainer {

	@Override
	public int getPymParticles(PymParticleVersion version, ItemStack stack) {
		return stack.field_77990_d == null ? 0 : stack.field_77990_d.func_74762_e(version.name());
	}

	@Override
	public int getMaxPymParticles(PymParticleVersion version, ItemStack stack) {
		return 1000;
	}

	@Override
	public boolean canAddPymParticles(PymParticleVersion version, ItemStack stack, int amount) {
		// For example, 300 held plus 700 gives 1000 and passes, while 300 plus 701 fails.
		return getPymParticles(version, stack) + amount <= getMaxPymParticles(version, stack);
	}

	@Override
	public void addPymParticles(PymParticleVersion version, ItemStack stack, int amount, boolean simulate) {
		if (!simulate) {
			setPymParticles(version, stack, getPymParticles(version, stack) + amount);
		}
	}

	@Override
	public boolean canRemovePymParticles(PymParticleVersion version, ItemStack stack, int amount) {
		return getPymParticles(version, stack) >= amount;
	}

	@Override
	public void removePymParticles(PymParticleVersion version, ItemStack stack, int amount, boolean simulate) {
		if (!simulate) {
			setPymParticles(version, stack, getPymParticles(version, stack) - amount);
		}
	}

	private void setPymParticles(PymParticleVersion version, ItemStack stack, int amount) {
		if (stack.field_77990_d == null) {
			// The tag is created on the first write, even a write of 0, so only stacks that were
			// never written keep a null tag.
			stack.field_77990_d = new NBTTagCompound();
		}

		stack.field_77990_d.func_74768_a(version.name(), amount);
	}
}

/*
 * Contract for items that hold Pym particles per stack and per version; add and remove take a
 * simulate flag, and ItemPymTank changes nothing when that flag is true.
 */
package bralavan.mods.heroes.antman.util;

import net.minecraft.item.ItemStack;

public interface IPymParticleContainer {

	enum PymParticleVersion {
		SHRINK, GROW
	}

	int getPymParticles(PymParticleVersion version, ItemStack stack);

	int getMaxPymParticles(PymParticleVersion version, ItemStack stack);

	boolean canAddPymParticles(PymParticleVersion version, ItemStack stack, int amount);

	void addPymParticles(PymParticleVersion version, ItemStack stack, int amount, boolean simulate);

	boolean canRemovePymParticles(PymParticleVersion version, ItemStack stack, int amount);

	void removePymParticles(PymParticleVersion version, ItemStack stack, int amount, boolean simulate);
}

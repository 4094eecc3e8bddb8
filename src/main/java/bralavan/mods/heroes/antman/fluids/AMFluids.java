/*
 * Creates the shrink and grow Pym particle fluids and registers both with Forge's FluidRegistry,
 * which lets them be found again by name.
 */
package bralavan.mods.heroes.antman.fluids;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class AMFluids {

	public static Fluid shrinkPymParticles;
	public static Fluid growPymParticles;

	public static void init() {
		shrinkPymParticles = new Fluid("shrink_pym_particles");
		growPymParticles = new Fluid("grow_pym_particles");
		FluidRegistry.registerFluid(shrinkPymParticles);
		FluidRegistry.registerFluid(growPymParticles);
	}
}

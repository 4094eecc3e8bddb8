// Stand-in for Forge's Fluid.
package net.minecraftforge.fluids;

public class Fluid {

	protected final String fluidName;

	public Fluid(String fluidName) {
		// Keeps the name's case; Forge lowercases it.
		this.fluidName = fluidName;
	}

	public String getName() {
		return this.fluidName;
	}
}

// Stand-in for Forge's FluidRegistry.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public class FluidRegistry {

	private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();
	/**
	 * Only water is registered here; Forge also registers lava.
	 */
	public static final Fluid WATER = new Fluid("water");

	static {
		registerFluid(WATER);
	}

	public static void registerFluid(Fluid fluid) {
		fluids.put(fluid.getName(), fluid);
	}

	public static Fluid getFluid(String fluidName) {
		return fluids.get(fluidName);
	}
}

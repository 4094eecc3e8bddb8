// Stand-in for Forge's FluidTankInfo.
package net.minecraftforge.fluids;

public final class FluidTankInfo {

	public final FluidStack fluid;

	/**
	 * Capacity is not kept here, unlike Forge's, which has a capacity field.
	 */
	public FluidTankInfo(FluidTank tank) {
		this.fluid = tank.getFluid();
	}
}

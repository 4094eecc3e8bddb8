// Stand-in for Forge's FluidTank: one fluid up to its capacity.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {

	protected FluidStack fluid;
	protected int capacity;

	public FluidTank(Fluid fluid, int amount, int capacity) {
		this.fluid = new FluidStack(fluid, amount);
		this.capacity = capacity;
	}

	public FluidStack getFluid() {
		return this.fluid;
	}

	public int getFluidAmount() {
		return this.fluid == null ? 0 : this.fluid.amount;
	}

	public int getCapacity() {
		return this.capacity;
	}

	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || this.getFluidAmount() > 0 && this.fluid.getFluid() != resource.getFluid()) {
			return 0;
		}
		int filled = Math.min(this.capacity - this.getFluidAmount(), resource.amount);
		if (doFill && filled > 0) {
			this.fluid = new FluidStack(resource.getFluid(), this.getFluidAmount() + filled);
		}
		return filled;
	}

	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (this.fluid == null) {
			return null;
		}
		int drained = Math.min(maxDrain, this.fluid.amount);
		// Draining to zero keeps an empty stack here, where Forge sets the fluid to null.
		if (doDrain) {
			this.fluid = new FluidStack(this.fluid.getFluid(), this.fluid.amount - drained);
		}
		return new FluidStack(this.fluid.getFluid(), drained);
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		Fluid saved = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		this.fluid = saved == null ? null : new FluidStack(saved, nbt.func_74762_e("Amount"));
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		// An empty tank writes nothing here; Forge writes an "Empty" marker.
		if (this.fluid != null) {
			nbt.func_74778_a("FluidName", this.fluid.getFluid().getName());
			nbt.func_74768_a("Amount", this.fluid.amount);
		}
		return nbt;
	}
}

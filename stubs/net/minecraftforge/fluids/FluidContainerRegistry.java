// Stand-in for Forge's FluidContainerRegistry: it knows one filled container, of 1000 water.
package net.minecraftforge.fluids;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {

	public static boolean isContainer(ItemStack container) {
		return isFilledContainer(container) || container != null && container.func_77973_b() == Items.field_151133_ar;
	}

	public static boolean isFilledContainer(ItemStack container) {
		return getFluidForFilledItem(container) != null;
	}

	/**
	 * Only one item with 1000 water is known here; Forge knows all registered containers.
	 */
	public static FluidStack getFluidForFilledItem(ItemStack container) {
		return container != null && container.func_77973_b() == Items.field_151131_as ? new FluidStack(FluidRegistry.WATER, 1000) : null;
	}

	public static ItemStack drainFluidContainer(ItemStack container) {
		return isFilledContainer(container) ? new ItemStack(Items.field_151133_ar) : null;
	}
}

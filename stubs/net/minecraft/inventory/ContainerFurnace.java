// Stand-in for Minecraft's ContainerFurnace.
package net.minecraft.inventory;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerFurnace extends Container {

	public final IInventory field_178152_f;

	/**
	 * Adds no slots, unlike Minecraft's.
	 */
	public ContainerFurnace(InventoryPlayer playerInventory, IInventory furnaceInventory) {
		this.field_178152_f = furnaceInventory;
	}
}

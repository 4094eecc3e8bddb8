// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.world.IInteractionObject;

public class EntityPlayer {

	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;

	public double func_70092_e(double x, double y, double z) {
		double dx = this.field_70165_t - x;
		double dy = this.field_70163_u - y;
		double dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Opens the container directly; Minecraft's base player does nothing here.
	 */
	public void func_180468_a(IInteractionObject guiOwner) {
		this.field_71070_bA = guiOwner.createContainer(this.field_71071_by, this);
	}
}

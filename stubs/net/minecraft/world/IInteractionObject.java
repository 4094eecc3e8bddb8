// Stand-in for Minecraft's IInteractionObject.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public interface IInteractionObject {

	Container createContainer(InventoryPlayer playerInventory, EntityPlayer playerIn);

	String getGuiID();
}

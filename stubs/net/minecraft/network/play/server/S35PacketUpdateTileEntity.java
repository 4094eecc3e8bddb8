// Stand-in for Minecraft's S35PacketUpdateTileEntity.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

public class S35PacketUpdateTileEntity implements Packet {

	private final NBTTagCompound nbt;

	/**
	 * Position and metadata are dropped here, unlike Minecraft, which keeps both in the packet.
	 */
	public S35PacketUpdateTileEntity(BlockPos pos, int metadata, NBTTagCompound nbt) {
		this.nbt = nbt;
	}

	public NBTTagCompound func_148857_g() {
		return this.nbt;
	}
}

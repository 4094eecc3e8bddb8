// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class TileEntity {

	protected World field_145850_b;
	protected BlockPos field_174879_c;

	public void func_145834_a(World worldIn) {
		this.field_145850_b = worldIn;
	}

	public void func_174878_a(BlockPos posIn) {
		this.field_174879_c = posIn;
	}

	public BlockPos func_174877_v() {
		return this.field_174879_c;
	}

	/**
	 * Does nothing here; Minecraft's marks the chunk as changed.
	 */
	public void func_70296_d() {
	}

	public void func_145841_b(NBTTagCompound compound) {
		// An unregistered class writes no id here; Minecraft throws.
		for (Map.Entry<String, Object> entry : GameRegistry.registered.entrySet()) {
			if (entry.getValue() == this.getClass()) {
				compound.func_74778_a("id", entry.getKey());
			}
		}
		compound.func_74768_a("x", this.field_174879_c.func_177958_n());
		compound.func_74768_a("y", this.field_174879_c.func_177956_o());
		compound.func_74768_a("z", this.field_174879_c.func_177952_p());
	}

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public static TileEntity func_145827_c(NBTTagCompound nbt) {
		try {
			// An unknown id throws NullPointerException here; Minecraft returns null.
			TileEntity tileEntity = (TileEntity) ((Class<?>) GameRegistry.registered.get(nbt.func_74779_i("id"))).newInstance();
			tileEntity.func_145839_a(nbt);
			return tileEntity;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	public Packet func_145844_m() {
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return false;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return null;
	}
}

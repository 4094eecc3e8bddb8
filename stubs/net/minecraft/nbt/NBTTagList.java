// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList {

	private final List<NBTTagCompound> tagList = new ArrayList<NBTTagCompound>();

	public void func_74742_a(NBTTagCompound nbt) {
		this.tagList.add(nbt);
	}

	public int func_74745_c() {
		return this.tagList.size();
	}

	/**
	 * An index out of range throws here; Minecraft returns an empty compound.
	 */
	public NBTTagCompound func_150305_b(int index) {
		return this.tagList.get(index);
	}
}

// Stand-in for Minecraft's NBTTagCompound: a missing key reads as 0, "", or empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

	private final Map<String, Object> tagMap = new HashMap<String, Object>();

	public void func_74768_a(String key, int value) {
		this.tagMap.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = this.tagMap.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void func_74774_a(String key, byte value) {
		this.tagMap.put(key, value);
	}

	public byte func_74771_c(String key) {
		return (byte) this.func_74762_e(key);
	}

	public void func_74778_a(String key, String value) {
		this.tagMap.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = this.tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74782_a(String key, Object tag) {
		this.tagMap.put(key, tag);
	}

	public NBTTagCompound func_74775_l(String key) {
		Object value = this.tagMap.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	/**
	 * The type argument is ignored here, while Minecraft returns an empty list when the stored
	 * list holds another tag type.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		Object value = this.tagMap.get(key);
		return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
	}

	public boolean func_74764_b(String key) {
		return this.tagMap.containsKey(key);
	}

	/**
	 * Nested compounds and lists are shared with the copy here, while Minecraft's copy duplicates
	 * every nested tag.
	 */
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		copy.tagMap.putAll(this.tagMap);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NBTTagCompound && this.tagMap.equals(((NBTTagCompound) other).tagMap);
	}

	@Override
	public int hashCode() {
		return this.tagMap.hashCode();
	}
}

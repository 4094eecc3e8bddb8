// Stand-in for Minecraft's ItemHoe.
package net.minecraft.item;

public class ItemHoe extends Item {

	private final String material;

	public ItemHoe(String material) {
		this.material = material;
	}

	public String func_77842_f() {
		return this.material;
	}
}

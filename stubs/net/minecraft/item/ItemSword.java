// Stand-in for Minecraft's ItemSword.
package net.minecraft.item;

public class ItemSword extends Item {

	private final String material;

	public ItemSword(String material) {
		this.material = material;
	}

	public String func_150932_j() {
		return this.material;
	}
}

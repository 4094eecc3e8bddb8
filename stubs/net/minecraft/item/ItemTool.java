// Stand-in for Minecraft's ItemTool.
package net.minecraft.item;

public class ItemTool extends Item {

	private final String material;

	public ItemTool(String material) {
		this.material = material;
	}

	public String func_77861_e() {
		return this.material;
	}
}

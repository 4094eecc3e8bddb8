// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

	/**
	 * Bare instances, unlike Minecraft, which reads these from its item registry.
	 */
	public static final Item field_151133_ar = new Item();
	public static final Item field_151129_at = new Item().func_77642_a(field_151133_ar);
	public static final Item field_151131_as = new Item();
	public static final Item field_151137_ax = new Item();
	public static final Item field_151114_aO = new Item();
	public static final Item field_151079_bi = new Item();
	public static final Item field_151100_aR = new Item();
	public static final Item field_151055_y = new Item();
	public static final Item field_151044_h = new Item();
	public static final Item field_151072_bj = new Item();
}

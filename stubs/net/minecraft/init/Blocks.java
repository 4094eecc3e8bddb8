// Stand-in for Minecraft's Blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {

	/**
	 * Bare instances, unlike Minecraft, which reads these from its block registry.
	 */
	public static final Block field_150350_a = new Block(Material.field_151576_e);
	public static final Block field_150376_bx = new Block(Material.field_151575_d);
	public static final Block field_150402_ci = new Block(Material.field_151576_e);
	public static final Block field_150345_g = new Block(Material.field_151576_e);
}

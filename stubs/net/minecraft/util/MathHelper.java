// Stand-in for Minecraft's MathHelper.
package net.minecraft.util;

public class MathHelper {

	public static int func_76125_a(int num, int min, int max) {
		return num < min ? min : (num > max ? max : num);
	}
}

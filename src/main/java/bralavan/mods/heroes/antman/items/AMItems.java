/*
 * Registers the single Pym tank item as pymTank and keeps it statically.
 */
package bralavan.mods.heroes.antman.items;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class AMItems {

	public static Item pymTank;

	public static void init() {
		pymTank = GameRegistry.registerItem(new ItemPymTank(), "pymTank");
	}
}

// Stand-in for Minecraft's ChatComponentText.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {

	/**
	 * The text is dropped here; Minecraft keeps it.
	 */
	public ChatComponentText(String text) {
	}
}

// Stand-in for the game's Items.
package net.minecraft.world.item;

/**
 * Items are plain name strings here, whereas the game holds Item objects.
 */
public class Items {
	public static final String f_42480_ = "f_42480_";
	public static final String f_42481_ = "f_42481_";
	public static final String f_42482_ = "f_42482_";
	public static final String f_42483_ = "f_42483_";
}

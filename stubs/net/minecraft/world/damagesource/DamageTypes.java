// Stand-in for the game's DamageTypes.
package net.minecraft.world.damagesource;

public class DamageTypes {
	public static final String f_268566_ = "f_268566_";
	public static final String f_268724_ = "f_268724_";
}

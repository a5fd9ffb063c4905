// Stand-in for the game's LevelAccessor: never client side.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public class LevelAccessor {
	public boolean m_5776_() {
		return false;
	}

	public RegistryAccess m_9598_() {
		return new RegistryAccess(null);
	}
}

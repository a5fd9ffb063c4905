// Stand-in for the game's Skeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class Skeleton extends LivingEntity {
	public Skeleton(LevelAccessor level) {
		// Maximum health is fixed at 20 here, whereas the game reads it from attributes.
		super(level, 20);
	}
}

// Stand-in for the game's DamageSource: a damage type and the attacking entity, if any.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity m_7639_) {
	public DamageSource(String type) {
		this(type, null);
	}
}

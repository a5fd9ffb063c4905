// Stand-in for the game's LivingEntity: plain health and equipment, no game rules.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class LivingEntity extends Entity {
	public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final float maxHealth;
	private float health;

	public LivingEntity(LevelAccessor level, float maxHealth) {
		super(level);
		this.maxHealth = health = maxHealth;
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return maxHealth;
	}

	/**
	 * Stores any value, whereas the game's LivingEntity clamps health to between zero and the
	 * maximum.
	 */
	public void m_21153_(float health) {
		this.health = health;
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		health -= amount;
		return true;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}
}

/*
 * Repeats once per tick for a live entity. It grows "dmg" whenever m_21223_ has fallen more than
 * dmg + 4 below m_21233_, then sets m_21223_ to m_21233_ minus dmg.
 */
package net.teltavel.ima.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.teltavel.ima.ImaMod;

public class SetHealthReductionProcedure {
	/**
	 * Each run queues the next one, so a single call keeps repeating while the entity lives.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || !entity.m_6084_())
			return;
		// Example: m_21233_ 20, m_21223_ 10 and dmg 0 exceed the margin by 6, so dmg grows by the
		// fourth root of 6 over 128, about 0.0122; this test keeps that root's argument positive.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - entity.getPersistentData().m_128459_("dmg") - 4) {
			entity.getPersistentData().m_128347_("dmg",
					entity.getPersistentData().m_128459_("dmg") + Math.sqrt(Math.sqrt((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - entity.getPersistentData().m_128459_("dmg") - 4)) / 128);
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - entity.getPersistentData().m_128459_("dmg")));
		// Re-run on the next tick
		ImaMod.queueServerWork(1, () -> {
			// The chain ends only through the null or m_6084_() check at the top of the next run.
			execute(world, entity);
		});
	}
}

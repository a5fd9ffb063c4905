/*
 * Applies an entity's persistent "dmg" value. Below 1, it caps m_21223_ at m_21233_ times (1 -
 * dmg). At 1 or more, it deals a m_6469_ hit larger than m_21233_ and sets m_21223_ to -10000. If
 * the entity still passes m_6084_(), it also removes it and moves it far away. APProcedure calls
 * it after each skeleton hit, with the attack position as x and z.
 */
package net.teltavel.ima.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.teltavel.ima.ImaMod;

public class DeathProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// Example: m_21233_ 20 and dmg 0.25 give a cap of 15, so 18 drops to 15 while 12 is left
		// alone.
		if (entity.getPersistentData().m_128459_("dmg") < 1) {
			// Cap health at the fraction of max health not yet taken by "dmg"
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (1 - entity.getPersistentData().m_128459_("dmg")))
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (1 - entity.getPersistentData().m_128459_("dmg"))));
		} else {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + 10000);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(-10000);
			// Reached only when the hit and the -10000 value have not stopped m_6084_() from
			// returning true.
			if (entity.m_6084_()) {
				ImaMod.queueServerWork(8, () -> {
					// Runs eight ticks later: x and z are the values passed in, while the height
					// and m_20186_() are read when the task runs.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123759_, x, entity.m_20186_() + entity.m_20206_() * 0.5, z, (int) (entity.m_20206_() * 4), entity.m_20205_() * 0.5, entity.m_20206_() * 0.5, entity.m_20205_() * 0.5, 0.25);
				});
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// Teleport the entity far away and below the world
				// Shifts x and z by 10000 and sets y to -10000.
				entity.m_6021_((entity.m_20185_() + 10000), -10000, (entity.m_20189_() + 10000));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 10000), -10000, (entity.m_20189_() + 10000), entity.m_146908_(), entity.m_146909_());
			}
		}
	}
}

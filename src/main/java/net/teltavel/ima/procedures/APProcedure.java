/*
 * Listens for attacks on living entities, and when a Skeleton attacker hits anything that is not a
 * Skeleton, it adds a second m_6469_ hit, lowers m_21223_ a bit further, raises the persistent
 * "dmg" value by 0.01 and passes the target to DeathProcedure, which acts on that value. The
 * public execute overload passes a null event to the private one that does the work.
 */
package net.teltavel.ima.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class APProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// m_7639_() of the source may be null; the private execute then returns at its first
			// check.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, double x, double z, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, x, z, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		// Skeleton hits on non-skeletons deal extra damage and raise the stored health reduction
		if (sourceentity instanceof Skeleton && !(entity instanceof Skeleton)) {
			// Example: amount 2 and m_21233_ 20 give 2*4 + 20/8 = 10.5; a target that is not a
			// LivingEntity uses -1 instead, giving 8 - 0.125.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) (amount * 4 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 8));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 128 + amount / 16)));
			// At 0.01 per hit, about a hundred skeleton hits alone carry "dmg" to the 1 that
			// DeathProcedure compares against.
			entity.getPersistentData().m_128347_("dmg", entity.getPersistentData().m_128459_("dmg") + 0.01);
			DeathProcedure.execute(world, x, z, entity);
		}
	}
}

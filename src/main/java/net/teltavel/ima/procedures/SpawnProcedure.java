/*
 * When an entity that is a Skeleton joins a level, starts the per-tick SetHealthReductionProcedure
 * loop for it and fills its head, chest, legs and feet with four fixed items. The public execute
 * overload passes a null event to the private one. Each firing of the event for a skeleton starts
 * one more loop, since SetHealthReductionProcedure does not check for a loop already running.
 */
package net.teltavel.ima.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Skeleton) {
			// The loop's first run happens right here, before any item is set, and its next run is
			// queued one tick ahead.
			SetHealthReductionProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				// Player armor slots are indexed from 3 for head down to 0 for feet, matching the
				// EquipmentSlot used in each paired else branch.
				_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42480_));
				// Called after each slot change so the inventory registers the new item.
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42480_));
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42481_));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42481_));
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42482_));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42482_));
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42483_));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42483_));
		}
	}
}

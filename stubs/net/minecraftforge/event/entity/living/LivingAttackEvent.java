// Stand-in for Forge's LivingAttackEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Not cancellable here, unlike Forge's.
 */
public record LivingAttackEvent(LivingEntity getEntity, DamageSource getSource, float getAmount) implements Event {
}

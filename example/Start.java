// Does Forge's part, then shows what the mod changes. Run after the build:
// java -cp target/classes example/Start.java
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.teltavel.ima.ImaMod;
import net.teltavel.ima.procedures.APProcedure;
import net.teltavel.ima.procedures.SpawnProcedure;

/**
 * Starts with no overview, since the class line serves as the opening.
 */
public class Start {
	public static void main(String[] args) {
		MinecraftForge.EventBus bus = MinecraftForge.EVENT_BUS;
		// Constructing the mod registers its instance tick handler, which runs work queued through
		// ImaMod.queueServerWork.
		new ImaMod();
		// Registering the classes picks up only their static @SubscribeEvent methods.
		bus.register(APProcedure.class);
		bus.register(SpawnProcedure.class);
		ServerLevel level = new ServerLevel();
		Skeleton skeleton = new Skeleton(level);
		LivingEntity other = new LivingEntity(level, 20);
		bus.post(new EntityJoinLevelEvent(skeleton, level));
		// A non-skeleton joins as well; the test expects it to stay without armour.
		bus.post(new EntityJoinLevelEvent(other, level));
		System.out.println("skeleton armour: " + skeleton.equipment);
		// Five is more than four under the maximum of twenty. By the test's formula, dmg is the
		// fourth root of 11 (about 1.82) over 128, near 0.0142.
		skeleton.m_21153_(5);
		for (int tick = 1; tick <= 3; tick++) {
			bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			System.out.println("tick " + tick + ": skeleton health " + skeleton.m_21223_() + " of " + skeleton.m_21233_() + ", dmg " + skeleton.getPersistentData().m_128459_("dmg"));
		}
		// The test expects a skeleton attacking a non-skeleton to cut the target's health and
		// raise its dmg.
		bus.post(new LivingAttackEvent(other, new DamageSource("mob_attack", skeleton), 2));
		System.out.println("hit entity: health " + other.m_21223_() + " of " + other.m_21233_() + ", dmg " + other.getPersistentData().m_128459_("dmg"));
	}
}

/*
 * Drives the mod through MinecraftForge.EVENT_BUS, or calls DeathProcedure directly, then asserts
 * on health, the persisted dmg value, equipment, position and particles. The bus and ImaMod's work
 * queue are static, so load registers once for the class and queued work can outlive the test that
 * queued it. Each test gets a fresh ServerLevel, because JUnit makes a new instance for each test
 * method.
 */
package net.teltavel.ima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.teltavel.ima.procedures.APProcedure;
import net.teltavel.ima.procedures.DeathProcedure;
import net.teltavel.ima.procedures.SpawnProcedure;
import org.junit.BeforeClass;
import org.junit.Test;

public class ImaModTest {
	private static final MinecraftForge.EventBus BUS = MinecraftForge.EVENT_BUS;
	private final ServerLevel level = new ServerLevel();

	/**
	 * Listeners sit in a plain list, so registering again would run each handler twice.
	 */
	@BeforeClass
	public static void load() {
		new ImaMod();
		BUS.register(APProcedure.class);
		BUS.register(SpawnProcedure.class);
	}

	/**
	 * Only the END post counts down ImaMod's queue, so each step is one tick of queued work.
	 */
	private static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	private Skeleton spawnSkeleton() {
		Skeleton skeleton = new Skeleton(level);
		BUS.post(new EntityJoinLevelEvent(skeleton, level));
		return skeleton;
	}

	@Test
	public void queuedWorkRunsOnceAtTheEndOfItsTick() {
		int[] runs = {0};
		ImaMod.queueServerWork(2, () -> runs[0]++);
		// With a delay of 2, the first END leaves 1 and the second reaches 0, which runs the
		// action and drops it, so it never runs again.
		tick(1);
		assertEquals(0, runs[0]);
		tick(1);
		assertEquals(1, runs[0]);
		tick(2);
		assertEquals(1, runs[0]);
	}

	@Test
	public void skeletonsAloneGetArmourOnJoining() {
		LivingEntity other = new LivingEntity(level, 20);
		BUS.post(new EntityJoinLevelEvent(other, level));
		assertEquals(Map.of(EquipmentSlot.HEAD, new ItemStack(Items.f_42480_), EquipmentSlot.CHEST, new ItemStack(Items.f_42481_), EquipmentSlot.LEGS,
				new ItemStack(Items.f_42482_), EquipmentSlot.FEET, new ItemStack(Items.f_42483_)), spawnSkeleton().equipment);
		assertTrue(other.equipment.isEmpty());
	}

	@Test
	public void healthReductionGrowsOnlyMoreThanFourBelowAndRepeats() {
		Skeleton skeleton = spawnSkeleton();
		skeleton.m_21153_(10);
		tick(1);
		// Ten below 20, less the 4 spared, is 6; its fourth root, about 1.565, over 128 gives
		// about 0.01223.
		double dmg = Math.sqrt(Math.sqrt(20 - 10 - 4)) / 128;
		assertEquals(dmg, skeleton.getPersistentData().m_128459_("dmg"), 1e-9);
		assertEquals(20 - dmg, skeleton.m_21223_(), 1e-5);
		// Health is now under four below the maximum, so dmg must not grow.
		skeleton.m_21153_((float) (17 - dmg));
		tick(1);
		assertEquals(dmg, skeleton.getPersistentData().m_128459_("dmg"), 1e-9);
		assertEquals(20 - dmg, skeleton.m_21223_(), 1e-5);
		skeleton.m_21153_(0);
		tick(1);
		assertEquals(0, skeleton.m_21223_(), 0);
	}

	@Test
	public void skeletonHitsOnOthersAloneHurtAndRaiseDmg() {
		LivingEntity other = new LivingEntity(level, 20);
		Skeleton skeleton = new Skeleton(level);
		BUS.post(new LivingAttackEvent(other, new DamageSource("mob", skeleton), 2));
		assertEquals(20 - 10.5 - 0.28125, other.m_21223_(), 1e-5);
		assertEquals(0.01, other.getPersistentData().m_128459_("dmg"), 1e-9);
		// Skeleton-on-skeleton hits and hits with no attacking entity must leave health and dmg
		// alone.
		BUS.post(new LivingAttackEvent(skeleton, new DamageSource("mob", new Skeleton(level)), 2));
		BUS.post(new LivingAttackEvent(other, new DamageSource("arrow"), 2));
		assertEquals(20, skeleton.m_21223_(), 0);
		assertEquals(0.01, other.getPersistentData().m_128459_("dmg"), 1e-9);
	}

	@Test
	public void dmgBelowOneCapsHealthAndFromOneRemoves() {
		LivingEntity capped = new LivingEntity(level, 20);
		// A dmg of a quarter is expected to take a quarter off the maximum of 20.
		capped.getPersistentData().m_128347_("dmg", 0.25);
		DeathProcedure.execute(level, 0, 0, capped);
		assertEquals(15, capped.m_21223_(), 0);
		LivingEntity living = new LivingEntity(level, 20);
		// A skeleton hit adds 0.01, taking dmg to 1.005, past one, which is expected to set health
		// to -10000.
		living.getPersistentData().m_128347_("dmg", 0.995);
		BUS.post(new LivingAttackEvent(living, new DamageSource("mob", new Skeleton(level)), 2));
		assertEquals(-10000, living.m_21223_(), 0);
		Entity entity = new Entity(level);
		entity.x = 1;
		entity.z = 3;
		entity.height = 1.8f;
		entity.getPersistentData().m_128347_("dmg", 1);
		DeathProcedure.execute(level, 1, 3, entity);
		assertFalse(entity.m_6084_());
		assertEquals(List.of(10001.0, -10000.0, 10003.0), List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
		// The eighth tick, and no earlier one, must send particles; element 4 of each sent entry
		// is the count.
		tick(7);
		assertTrue(level.particlesSent.isEmpty());
		tick(1);
		assertEquals(7, level.particlesSent.get(0)[4]);
	}
}

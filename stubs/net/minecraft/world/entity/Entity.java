// Stand-in for the game's Entity: plain state, no game rules.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.LevelAccessor;

/**
 * Position, size and rotation are bare public fields; setting them keeps no bounding box in step,
 * unlike in the game's Entity.
 */
public class Entity {
	private final CompoundTag persistentData = new CompoundTag();
	private final LevelAccessor level;
	private boolean removed;
	public double x, y, z;
	public float width, height, yRot, xRot;

	public Entity(LevelAccessor level) {
		this.level = level;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public LevelAccessor m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_20205_() {
		return width;
	}

	public float m_20206_() {
		return height;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}

// Stand-in for the game's Player and its inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();

	public Player(LevelAccessor level) {
		super(level, 20);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public static class Inventory {
		/**
		 * Slots start as null here, whereas the game fills them with empty stacks.
		 */
		public final List<ItemStack> f_35975_ = Arrays.asList(new ItemStack[4]);

		public void m_6596_() {
		}
	}
}

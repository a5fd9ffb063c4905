package net.teltavel.ima;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("ima")
public class ImaMod {
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	public ImaMod() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs the action on the server at the end of the tick'th server tick from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> actions = new ArrayList<>();
			workQueue.removeIf(work -> {
				work.setValue(work.getValue() - 1);
				return work.getValue() <= 0 && actions.add(work.getKey());
			});
			// Work queued by these actions waits for a later tick
			actions.forEach(Runnable::run);
		}
	}
}

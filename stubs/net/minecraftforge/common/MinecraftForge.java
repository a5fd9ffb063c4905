// Stand-in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();

	public static class EventBus {
		private final List<Object[]> listeners = new ArrayList<>();

		/**
		 * A class registers its static @SubscribeEvent methods, an object its instance ones.
		 */
		public void register(Object target) {
			for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == target instanceof Class)
					listeners.add(new Object[] {method, target});
		}

		/**
		 * Calls listeners in registration order, with no priorities or cancellation, whereas Forge
		 * sorts them by priority.
		 */
		public void post(Event event) {
			for (Object[] listener : listeners) {
				Method method = (Method) listener[0];
				if (method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener[1], event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}

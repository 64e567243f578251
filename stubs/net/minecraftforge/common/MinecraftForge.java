// Host stand-in
package net.minecraftforge.common;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        public final Map<Method, Object> listeners = new LinkedHashMap<>();

        public void register(Object target) {
            boolean isClass = target instanceof Class;
            for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass)
                    listeners.put(m, target);
        }

        /**
         * Runs matching listeners in registration order, without Forge's priorities or
         * cancellation, wrapping failures in RuntimeException.
         */
        public void post(Object event) {
            listeners.forEach((m, target) -> {
                try {
                    if (m.getParameterTypes()[0].isInstance(event)) m.invoke(target, event);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }
}

// Plain stand-in for Forge 47's IEventBus.
package net.minecraftforge.eventbus.api;

/**
 * Forge's register takes any object; this one takes only a class.
 */
public interface IEventBus {
    /** Registers the class's static @SubscribeEvent methods. */
    void register(Class<?> subscriber);

    /** Calls each listener whose parameter takes the event, highest priority first. */
    void post(Event event);
}

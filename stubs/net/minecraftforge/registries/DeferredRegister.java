// Plain stand-in for Forge 47's DeferredRegister: the mod's entries for one registry, put in it
// under "modid:name" when the register is handed the mod's event bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String modid;
    private final Map<String, RegistryObject<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Map<String, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(supplier);
        // Forge throws on a duplicate name; here the later entry replaces the earlier.
        entries.put(name, entry);
        return entry;
    }

    /** Forge fills the registry once the mod is constructed; here it is filled at once. */
    public void register(IEventBus bus) {
        entries.forEach((name, entry) -> registry.put(modid + ":" + name, entry.get()));
    }
}

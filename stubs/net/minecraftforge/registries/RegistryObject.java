// Plain stand-in for Forge 47's RegistryObject: the registered entry, made once when first asked for.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> {
    private final Supplier<? extends T> supplier;
    private T value;

    public RegistryObject(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        // Forge throws if unregistered; this builds on demand.
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}

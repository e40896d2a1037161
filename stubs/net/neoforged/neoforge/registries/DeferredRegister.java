// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public record DeferredRegister<T>(ResourceKey<?> key, String namespace, java.util.Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<?> key, String namespace) { return new DeferredRegister<>(key, namespace, new java.util.HashMap<>()); }
    /**
     * Returns nothing here, while NeoForge returns a holder for the entry.
     */
    public void register(String name, Supplier<? extends T> supplier) { entries.put(name, supplier); }
    /**
     * Ignores the bus and registers at once, while NeoForge waits for the registry event.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) {
        var registry = (Registry<T>) (key == Registries.BLOCK ? BuiltInRegistries.BLOCK : key == Registries.ITEM ? BuiltInRegistries.ITEM : BuiltInRegistries.BLOCK_ENTITY_TYPE);
        entries.forEach((name, value) -> Registry.register(registry, Identifier.fromNamespaceAndPath(namespace, name), value.get()));
    }
}

// Stand-in for Minecraft.
package net.minecraft.core;

public final class Registry<T> {
    private final java.util.Map<Object, T> entries = new java.util.HashMap<>();
    public static <T> T register(Registry<? super T> registry, Object id, T value) {
        // Overwrites a duplicate id, where Minecraft's registry throws.
        registry.entries.put(id, value);
        return value;
    }
    public T getValue(Object id) { return entries.get(id); }
}

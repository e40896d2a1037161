// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds strings only.
     */
    private final Map<String, String> values = new HashMap<>();
    public void putString(String key, String value) { values.put(key, value); }
    public Optional<String> getString(String key) { return Optional.ofNullable(values.get(key)); }
}

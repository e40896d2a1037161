// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.BlockPos;

// Payloads cross the stand-in's connection whole.
public class FriendlyByteBuf {
    public void writeUtf(String value) {}
    /**
     * Writes are dropped and reads give null or zero, unlike Minecraft's buffer, which stores
     * bytes.
     */
    public String readUtf() { return null; }
    public void writeFloat(float value) {}
    public float readFloat() { return 0; }
    public void writeBlockPos(BlockPos pos) {}
    public BlockPos readBlockPos() { return null; }
    public <T> void writeNullable(T value, BiConsumer<FriendlyByteBuf, T> writer) {}
    public <T> T readNullable(Function<FriendlyByteBuf, T> reader) { return null; }
    public <T> void writeCollection(Collection<T> values, BiConsumer<FriendlyByteBuf, T> writer) {}
    public <T> List<T> readList(Function<FriendlyByteBuf, T> reader) { return null; }
}

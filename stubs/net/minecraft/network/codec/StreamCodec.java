// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.*;

/**
 * Decodes through apply and encodes through accept, not through decode and encode.
 */
public interface StreamCodec<B, V> extends Function<B, V>, BiConsumer<B, V> {
    static <B, V> StreamCodec<B, V> ofMember(BiConsumer<V, B> writer, Function<B, V> reader) {
        return new StreamCodec<>() {
            public V apply(B buf) { return reader.apply(buf); }
            public void accept(B buf, V value) { writer.accept(value, buf); }
        };
    }
}

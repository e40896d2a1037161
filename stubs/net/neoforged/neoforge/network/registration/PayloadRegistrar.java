// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;

import example.PortraitsExample.Channel;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    /**
     * Ignores the thread and returns itself, while NeoForge sets where handlers run.
     */
    public PayloadRegistrar executesOn(HandlerThread thread) { return this; }
    public <T> void playToClient(Object type, StreamCodec<?, T> codec, IPayloadHandler<T> handler) { register(Channel.TO_CLIENT, type, codec, handler); }
    public <T> void playToServer(Object type, StreamCodec<?, T> codec, IPayloadHandler<T> handler) { register(Channel.TO_SERVER, type, codec, handler); }
    /**
     * The codec is never used, so payloads skip encoding, unlike NeoForge.
     */
    private static <T> void register(Channel channel, Object type, StreamCodec<?, T> codec, IPayloadHandler<T> handler) {
        channel.types.add(type);
        channel.<T>handle(type, (payload, player) -> handler.handle(payload, () -> player));
    }
}

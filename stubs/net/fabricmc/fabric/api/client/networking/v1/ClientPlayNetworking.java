// Stand-in for Fabric.
package net.fabricmc.fabric.api.client.networking.v1;

import example.PortraitsExample.Channel;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
    public static <T> void registerGlobalReceiver(CustomPacketPayload.Type<? extends T> type, PlayPayloadHandler<T> handler) {
        // Handlers get a null context here, unlike Fabric.
        Channel.TO_CLIENT.<T>handle(type, (payload, player) -> handler.receive(payload, null));
    }
    public static void send(CustomPacketPayload payload) { Channel.TO_SERVER.send(Channel.player, payload); }
    public interface PlayPayloadHandler<T> {
        void receive(T payload, Context context);
    }
    public interface Context {}
}

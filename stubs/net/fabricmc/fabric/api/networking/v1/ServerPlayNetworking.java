// Stand-in for Fabric.
package net.fabricmc.fabric.api.networking.v1;

import example.PortraitsExample.Channel;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    public static <T> void registerGlobalReceiver(CustomPacketPayload.Type<? extends T> type, PlayPayloadHandler<T> handler) {
        Channel.TO_SERVER.<T>handle(type, (payload, player) -> handler.receive(payload, () -> player));
    }
    public static void send(ServerPlayer player, CustomPacketPayload payload) { Channel.TO_CLIENT.send(player, payload); }
    public interface PlayPayloadHandler<T> {
        void receive(T payload, Context context);
    }
    public interface Context {
        ServerPlayer player();
    }
}

// Stand-in for Fabric.
package net.fabricmc.fabric.api.client.networking.v1;

public final class ClientPlayConnectionEvents {
    public static final net.fabricmc.fabric.api.event.Event<Disconnect> DISCONNECT = new net.fabricmc.fabric.api.event.Event<>();
    public interface Disconnect {
        void onPlayDisconnect(net.minecraft.client.multiplayer.ClientPacketListener handler, net.minecraft.client.Minecraft client);
    }
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.client.network;

import example.PortraitsExample.Channel;

public final class ClientPacketDistributor {
    /**
     * Hands the payload to the in-process Channel.TO_SERVER as Channel.player instead of sending
     * it over a connection.
     */
    public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) { Channel.TO_SERVER.send(Channel.player, payload); }
}

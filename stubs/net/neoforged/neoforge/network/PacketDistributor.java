// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Hands the payload straight to an in-process channel without encoding it, unlike NeoForge.
 */
public final class PacketDistributor {
    public static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) { example.PortraitsExample.Channel.TO_CLIENT.send(player, payload); }
}

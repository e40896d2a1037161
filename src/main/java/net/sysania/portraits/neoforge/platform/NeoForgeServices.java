/*
 * Backs both loader-neutral service interfaces on NeoForge: the config folder is FML's config
 * path, the portrait list goes to a single player through PacketDistributor, and a selection goes
 * from the client to the server through ClientPacketDistributor.
 */
package net.sysania.portraits.neoforge.platform;

import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.network.PacketDistributor;
import net.sysania.portraits.net.PortraitListPayload;
import net.sysania.portraits.net.SelectPortraitPayload;
import net.sysania.portraits.platform.NetworkServices;
import net.sysania.portraits.platform.PlatformServices;

/**
 * NeoForge implementation of both service interfaces.
 */
public final class NeoForgeServices implements PlatformServices, NetworkServices {

    @Override
    public Path getConfigDir() {
        return FMLPaths.CONFIGDIR.get();
    }

    @Override
    public void sendPortraitListToPlayer(ServerPlayer player, PortraitListPayload payload) {
        PacketDistributor.sendToPlayer(player, payload);
    }

    @Override
    public void sendPortraitSelectionToServer(SelectPortraitPayload payload) {
        // No player is passed; this runs on the client and the connection itself is the sender.
        ClientPacketDistributor.sendToServer(payload);
    }
}

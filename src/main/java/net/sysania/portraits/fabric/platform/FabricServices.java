/*
 * Fabric implementation of both platform interfaces in a single object, so each entry point passes
 * the same instance to Services.init for both roles. Config lookup goes to the Fabric loader,
 * sends from server to player go to ServerPlayNetworking, and sends from client to server go to
 * ClientPlayNetworking.
 */
package net.sysania.portraits.fabric.platform;

import java.nio.file.Path;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.level.ServerPlayer;
import net.sysania.portraits.net.PortraitListPayload;
import net.sysania.portraits.net.SelectPortraitPayload;
import net.sysania.portraits.platform.NetworkServices;
import net.sysania.portraits.platform.PlatformServices;

public final class FabricServices implements PlatformServices, NetworkServices {

    @Override
    public Path getConfigDir() {
        return FabricLoader.getInstance().getConfigDir();
    }

    @Override
    public void sendPortraitListToPlayer(ServerPlayer player, PortraitListPayload payload) {
        ServerPlayNetworking.send(player, payload);
    }

    @Override
    public void sendPortraitSelectionToServer(SelectPortraitPayload payload) {
        ClientPlayNetworking.send(payload);
    }
}

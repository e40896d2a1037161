/*
 * Client-side Fabric setup: it attaches the portrait block entity renderer, passes portrait list
 * payloads from the server to PortraitsClient, and resets client state on disconnect.
 */
package net.sysania.portraits.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.sysania.portraits.client.PortraitsClient;
import net.sysania.portraits.client.render.PortraitBlockEntityRenderer;
import net.sysania.portraits.net.PortraitListPayload;
import net.sysania.portraits.registry.PortraitRegistry;

public class PortraitsFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BlockEntityRenderers.register(PortraitRegistry.PORTRAIT_BLOCK_ENTITY, PortraitBlockEntityRenderer::new);
        // The common initializer registers the clientbound payload type; this call only installs
        // the client handler for it.
        ClientPlayNetworking.registerGlobalReceiver(
            PortraitListPayload.TYPE,
            (payload, context) -> PortraitsClient.onPortraitList(payload)
        );
        // Leaving a server releases client state, as on NeoForge.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> PortraitsClient.onDisconnect());
    }
}

/*
 * Client-only NeoForge wiring, reached from the main entry point only on a client: it registers
 * the portrait block entity renderer on the mod bus and calls PortraitsClient.onDisconnect when
 * the local player logs out.
 */
package net.sysania.portraits.neoforge;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.sysania.portraits.client.PortraitsClient;
import net.sysania.portraits.client.render.PortraitBlockEntityRenderer;
import net.sysania.portraits.registry.PortraitRegistry;

public final class PortraitsNeoForgeClient {

    private PortraitsNeoForgeClient() {}

    public static void init(IEventBus modEventBus) {
        modEventBus.addListener(PortraitsNeoForgeClient::onRegisterRenderers);
        // Logout is a game bus event, not a mod bus event, so the listener goes on
        // NeoForge.EVENT_BUS.
        NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingOut.class, e -> PortraitsClient.onDisconnect());
    }

    private static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(PortraitRegistry.PORTRAIT_BLOCK_ENTITY, PortraitBlockEntityRenderer::new);
    }
}

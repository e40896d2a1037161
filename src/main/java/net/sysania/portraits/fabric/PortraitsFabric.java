package net.sysania.portraits.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.world.item.Items;
import net.sysania.portraits.fabric.platform.FabricServices;
import net.sysania.portraits.net.PortraitListPayload;
import net.sysania.portraits.net.SelectPortraitPayload;
import net.sysania.portraits.platform.Services;
import net.sysania.portraits.registry.PortraitRegistry;
import net.sysania.portraits.server.PortraitsServer;

/**
 * Common Fabric entry point: services, payload types, the server receiver, the server lifecycle
 * and creative tab placement.
 */
public class PortraitsFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Wire up the platform abstraction before anything else touches Services.
        FabricServices services = new FabricServices();
        // One object implements both platform and network services.
        Services.init(services, services);

        // Payload types are registered per direction.
        PayloadTypeRegistry.clientboundPlay()
            .register(PortraitListPayload.TYPE, PortraitListPayload.STREAM_CODEC);
        PayloadTypeRegistry.serverboundPlay()
            .register(SelectPortraitPayload.TYPE, SelectPortraitPayload.STREAM_CODEC);

        // Forwards each portrait choice sent by a client to the server logic, together with the
        // sending player.
        ServerPlayNetworking.registerGlobalReceiver(
            SelectPortraitPayload.TYPE,
            (payload, context) -> PortraitsServer.onSelectPortrait(context.player(), payload)
        );

        // The portrait list is read when the server starts and forgotten when it stops.
        ServerLifecycleEvents.SERVER_STARTING.register(PortraitsServer::onServerStarting);
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> PortraitsServer.onServerStopped());

        // Place the portrait after the glow item frame in the creative tab.
        CreativeModeTabEvents.modifyOutputEvent(PortraitRegistry.CREATIVE_TAB)
            .register(output ->
                output.insertAfter(Items.GLOW_ITEM_FRAME, PortraitRegistry.PORTRAIT_ITEM)
            );
    }
}

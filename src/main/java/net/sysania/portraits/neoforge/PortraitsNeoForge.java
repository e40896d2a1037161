/*
 * NeoForge entry point that wires the shared code into the loader. Static initialization queues
 * the portrait block, item and block entity type in deferred registers. The constructor installs
 * the platform services, attaches those registers and listeners to the mod bus, places the item in
 * the creative tab, and forwards server start and stop to PortraitsServer. Network payloads are
 * registered in both directions with handlers on the main thread, and client-only setup is added
 * only on a client distribution.
 */
package net.sysania.portraits.neoforge;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.HandlerThread;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.sysania.portraits.Portraits;
import net.sysania.portraits.client.PortraitsClient;
import net.sysania.portraits.neoforge.platform.NeoForgeServices;
import net.sysania.portraits.net.PortraitListPayload;
import net.sysania.portraits.net.SelectPortraitPayload;
import net.sysania.portraits.platform.Services;
import net.sysania.portraits.registry.PortraitRegistry;
import net.sysania.portraits.server.PortraitsServer;

/**
 * Entry point — pure wiring. Behavior delegates to {@link PortraitsServer}
 * and {@link PortraitsClient}.
 */
@Mod(Portraits.MOD_ID)
public class PortraitsNeoForge {

    // Deferred registers for the shared registry objects.
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, Portraits.MOD_ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, Portraits.MOD_ID);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, Portraits.MOD_ID);

    static {
        // Each supplier hands back the instance already built in PortraitRegistry rather than
        // creating a new one.
        BLOCKS.register("portrait", () -> PortraitRegistry.PORTRAIT_BLOCK);
        ITEMS.register("portrait", () -> PortraitRegistry.PORTRAIT_ITEM);
        BLOCK_ENTITIES.register("portrait", () -> PortraitRegistry.PORTRAIT_BLOCK_ENTITY);
    }

    public PortraitsNeoForge(IEventBus modEventBus, ModContainer modContainer) {
        NeoForgeServices services = new NeoForgeServices();
        // Services is set first so that later handlers and server callbacks find it ready; one
        // object serves both the platform role and the network role.
        Services.init(services, services);

        // The registers take effect only once they are attached to the mod bus, which fires their
        // registration events.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);

        modEventBus.addListener(this::registerPayloads);

        // Place the portrait after the glow item frame in the creative tab.
        modEventBus.addListener(BuildCreativeModeTabContentsEvent.class, event -> {
            // The event fires for every tab, so only the tab named in PortraitRegistry receives
            // the item.
            if (event.getTabKey().equals(PortraitRegistry.CREATIVE_TAB)) {
                event.insertAfter(
                    new ItemStack(Items.GLOW_ITEM_FRAME),
                    new ItemStack(PortraitRegistry.PORTRAIT_ITEM),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
                );
            }
        });

        NeoForge.EVENT_BUS.addListener(ServerStartingEvent.class, e -> PortraitsServer.onServerStarting(e.getServer()));
        NeoForge.EVENT_BUS.addListener(ServerStoppingEvent.class, e -> PortraitsServer.onServerStopped());

        // Client setup touches client-only classes, so it runs only on a client distribution.
        if (FMLEnvironment.getDist().isClient()) {
            PortraitsNeoForgeClient.init(modEventBus);
        }
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The string "1" is the payload channel version; the handlers run on the main game thread
        // instead of the network thread.
        PayloadRegistrar reg = event.registrar("1").executesOn(HandlerThread.MAIN);

        // Client receives the portrait list from the server.
        reg.playToClient(
            PortraitListPayload.TYPE,
            PortraitListPayload.STREAM_CODEC,
            (payload, ctx) -> PortraitsClient.onPortraitList(payload)
        );

        // Server receives the client's portrait choice.
        reg.playToServer(
            SelectPortraitPayload.TYPE,
            SelectPortraitPayload.STREAM_CODEC,
            (payload, ctx) -> {
                // The sender is passed on only when the context player is a ServerPlayer, which is
                // the type onSelectPortrait takes.
                if (ctx.player() instanceof ServerPlayer sender) {
                    PortraitsServer.onSelectPortrait(sender, payload);
                }
            }
        );
    }
}

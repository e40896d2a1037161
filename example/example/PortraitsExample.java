// Start: <fabric|neoforge> <config folder> <card number>. Plays the game on the stand-ins in stubs/:
// loads the mod, then a player places a portrait, picks a card and sees it.
package example;

import java.nio.file.Path;
import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.*;
import net.sysania.portraits.block.PortraitBlockEntity;
import net.sysania.portraits.client.gui.PortraitSelectionScreen;
import net.sysania.portraits.fabric.*;

/**
 * Drives one run in order: mod load, server start, placement, use, card pick, block rendering and
 * disconnect, printing what the screen, the block and the texture show so tests can read the
 * lines.
 */
public final class PortraitsExample {

    public static Path configDir;
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * One client, server, level and player shared by every step here and by the tests.
     */
    static final Minecraft client = Minecraft.getInstance();
    static final MinecraftServer server = new MinecraftServer();
    static final ServerLevel level = new ServerLevel();
    static final ServerPlayer player = new ServerPlayer(level);
    /**
     * The glow item frame comes just before the painting, so an insert after the frame lands
     * between the two.
     */
    static final CreativeModeTab tab = new CreativeModeTab(new ArrayList<>(List.of(new ItemStack(Items.GLOW_ITEM_FRAME), new ItemStack(Items.PAINTING))));

    public static void main(String[] args) throws Exception {
        // args[0] picks the loader and args[1] is the folder that holds portraits.json.
        load(args[0], Path.of(args[1]));
        // Server-start listeners run here; the portrait list is read on start, so this comes
        // before the block is used.
        startServer();
        // Looking west, so the block faces east.
        place(player, POS, Direction.WEST);
        // The placer is the connected player, so the owner check passes and the list reaches the
        // client's screen.
        use(player, POS);
        var graphics = new net.minecraft.client.gui.GuiGraphicsExtractor(new ArrayList<>());
        // Draws the open screen as text lines; this needs the list to have opened a screen.
        client.screen.extractRenderState(graphics, 0, 0, 0);
        // The bar's one-pixel columns are left out.
        graphics.lines().stream().filter(line -> !line.startsWith("fill")).forEach(line -> System.out.println("screen: " + line));
        // The card number is one-based: 2 gives index 1.
        var card = ((PortraitSelectionScreen) client.screen).cardRect(Integer.parseInt(args[2]) - 1);
        // Clicks the card's top-left corner.
        client.screen.mouseClicked(new net.minecraft.client.input.MouseButtonEvent(card.left(), card.top(), 1), false);
        // Read from the server level, so it shows the choice only if the server accepted it.
        var portrait = (PortraitBlockEntity) level.getBlockEntity(POS);
        System.out.println("chosen: " + portrait.getPortraitId() + " " + portrait.getPortraitUrl());
        if (!portrait.hasPortrait()) return;
        // Up to 200 frames of 50 ms, about ten seconds, for the texture to appear.
        render(POS, 200).forEach(line -> System.out.println("block: " + line));
        var id = net.sysania.portraits.client.render.PortraitTextureManager.getTexture(portrait.getPortraitId(), portrait.getPortraitUrl());
        if (id == null) return;
        var pixels = client.getTextureManager().getTexture(id).getPixels();
        System.out.println("texture: " + id + " " + pixels.getWidth() + "x" + pixels.getHeight());
        disconnect();
        // true means the texture manager no longer holds the id once disconnect has run.
        System.out.println("disconnected; texture released: " + (client.getTextureManager().getTexture(id) == null));
    }

    static void load(String loader, Path configDir) throws Exception {
        PortraitsExample.configDir = configDir;
        // Makes this player the connected one, so Channel delivers to it.
        Channel.player = player;
        // Built on both paths so the posts at the end need no branch.
        var modBus = net.neoforged.bus.api.BusBuilder.builder().build();
        if (loader.equals("fabric")) {
            // The mixin's handler runs at the head of BuiltInRegistries.freeze().
            var mixin = Class.forName("net.sysania.portraits.fabric.mixin.BuiltInRegistriesMixin").getDeclaredMethods()[0];
            // Lets the handler be invoked even if it is private; it is taken as the mixin class's
            // first declared method.
            mixin.setAccessible(true);
            BuiltInRegistries.FREEZE_HEAD.add(mixin);
            // Common init runs before client init.
            new PortraitsFabric().onInitialize();
            new PortraitsFabricClient().onInitializeClient();
        } else {
            // NeoForge's entry is the constructor, given the mod bus and a container.
            new net.sysania.portraits.neoforge.PortraitsNeoForge(modBus, new net.neoforged.fml.ModContainer());
        }
        // Freeze comes after the entry points, so anything queued at its head runs with the mod
        // loaded.
        BuiltInRegistries.freeze();
        // Both loaders' events are fired whatever the loader; each reaches only listeners
        // registered on that event.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).listeners.forEach(listener -> listener.modifyOutput(new CreativeModeTabEvents.Output(tab)));
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        modBus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS, tab));
        modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers());
    }

    static void startServer() {
        ServerLifecycleEvents.SERVER_STARTING.listeners.forEach(listener -> listener.onServerStarting(server));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
    }

    static void stopServer() {
        ServerLifecycleEvents.SERVER_STOPPED.listeners.forEach(listener -> listener.onServerStopped(server));
        NeoForge.EVENT_BUS.post(new ServerStoppingEvent());
    }

    static void disconnect() {
        // Fabric's disconnect gets no packet listener here, only the client.
        ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.onPlayDisconnect(null, client));
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent.LoggingOut());
    }

    static void place(ServerPlayer player, BlockPos pos, Direction looking) {
        var block = ((BlockItem) net.sysania.portraits.registry.PortraitRegistry.PORTRAIT_ITEM).getBlock();
        // The context carries the player and the look direction; the block takes the opposite.
        var state = block.getStateForPlacement(new net.minecraft.world.item.context.BlockPlaceContext(player, pos, looking));
        level.setBlock(pos, state, 3);
        // After setBlock, so the block entity exists for setPlacedBy to record the owner; no item
        // stack is passed.
        block.setPlacedBy(level, pos, state, player, null);
    }

    static void use(ServerPlayer player, BlockPos pos) {
        level.getBlockState(pos).useWithoutItem(level, player, new net.minecraft.world.phys.BlockHitResult(pos));
    }

    // Renders frames, running the client's tasks, until one draws something.
    static List<String> render(BlockPos pos, int frames) throws InterruptedException {
        // The client level's copy, filled by the update packet, not the server's.
        var blockEntity = client.level.getBlockEntity(pos);
        // The provider gets a null context; PortraitBlockEntityRenderer ignores its context.
        BlockEntityRenderer renderer = BlockEntityRenderers.PROVIDERS.get(blockEntity.getType()).create(null);
        var collector = new net.minecraft.client.renderer.SubmitNodeCollector(new ArrayList<>());
        // Stops at the first frame that submits anything, or after the given number of frames.
        for (int frame = 0; frame < frames && collector.lines().isEmpty(); frame++) {
            Thread.sleep(50);
            // Each frame waits 50 ms and then runs queued client tasks, so work handed back to the
            // client thread is applied before drawing.
            client.runAllTasks();
            // A fresh state each frame, so a texture that becomes ready later is picked up.
            var state = renderer.createRenderState();
            renderer.extractRenderState(blockEntity, state, 0);
            renderer.submit(state, new com.mojang.blaze3d.vertex.PoseStack(), collector);
        }
        return collector.lines();
    }

    // One direction of the connection.
    public static final class Channel {
        /**
         * Server to client, and client to server.
         */
        public static final Channel TO_CLIENT = new Channel();
        public static final Channel TO_SERVER = new Channel();
        // The player whose client is connected.
        public static ServerPlayer player;
        /**
         * Payload types registered for this direction; send refuses any other.
         */
        public final Set<Object> types = new HashSet<>();
        /**
         * One handler per type; a second handle call for the same type replaces the first.
         */
        private final Map<Object, java.util.function.BiConsumer> handlers = new HashMap<>();
        public <T> void handle(Object type, java.util.function.BiConsumer<T, ServerPlayer> handler) { handlers.put(type, handler); }
        public void send(ServerPlayer player, net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
            if (!types.contains(payload.type())) throw new IllegalStateException("Unregistered payload " + payload.type());
            // A player with no client gets nothing.
            if (player == Channel.player) handlers.get(payload.type()).accept(payload, player);
        }
    }
}

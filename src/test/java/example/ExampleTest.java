/*
 * Runs the example once per test class and checks what it printed and what it left in the shared
 * game objects. run writes two 2x1 PNG files into a temporary config folder, serves that folder
 * over a local HTTP server on a free port while logging each requested path, writes a
 * portraits.json offering both images, captures standard output and runs main picking the second
 * card. Each subclass calls run for one loader in @BeforeAll, and the tests then read printed,
 * requests and the static objects of PortraitsExample.
 */
package example;

import static example.PortraitsExample.*;
import static net.sysania.portraits.registry.PortraitRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.sun.net.httpserver.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.sysania.portraits.block.PortraitBlockEntity;
import net.sysania.portraits.client.gui.PortraitSelectionScreen;
import net.sysania.portraits.net.*;
import net.sysania.portraits.platform.Services;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** The jobs as the example plays them on one loader, in a JVM of its own. */
abstract class ExampleTest {

    @TempDir
    static Path config;
    static String url;
    /**
     * One path per answered request, added after the handler has run.
     */
    static final List<String> requests = new ArrayList<>();
    static List<String> printed;

    static void run(String loader) throws Exception {
        for (String name : List.of("a", "b")) javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 1, 1), "png", config.resolve(name).toFile());
        // Port 0 lets the system pick a free port, which the next line reads back into url.
        var images = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0, "/", SimpleFileServer.createFileHandler(config),
            Filter.afterHandler("", exchange -> requests.add(exchange.getRequestURI().getPath())));
        images.start();
        url = "http://127.0.0.1:" + images.getAddress().getPort() + "/";
        // Portrait a has a wear rank and name, b has neither; main's argument 2 picks b.
        Files.writeString(config.resolve("portraits.json"), new com.google.gson.Gson().toJson(List.of(
            new PortraitData("a", url + "a", "Relic", "gold", "A", "Worn", 0.25f), new PortraitData("b", url + "b", "Novice", null, "B", null, 0.5f))));
        var captured = new ByteArrayOutputStream();
        // Autoflush is on, so each line main prints reaches the buffer.
        System.setOut(new PrintStream(captured, true));
        PortraitsExample.main(new String[] {loader, config.toString(), "2"});
        printed = captured.toString().lines().toList();
    }

    /**
     * Places at (x, 0, 0) looking west and returns the server level's block entity there.
     */
    static PortraitBlockEntity placed(ServerPlayer player, int x) {
        place(player, new BlockPos(x, 0, 0), Direction.WEST);
        return (PortraitBlockEntity) level.getBlockEntity(new BlockPos(x, 0, 0));
    }

    @Test
    void registersThePortraitAfterTheGlowItemFrame() {
        // Each registry returns the mod's own instances for the shared id, and the tab holds the
        // portrait right between the glow item frame and the painting.
        assertEquals(List.of(PORTRAIT_BLOCK, PORTRAIT_ITEM, PORTRAIT_BLOCK_ENTITY), List.of(BuiltInRegistries.BLOCK.getValue(PORTRAIT_BLOCK_ID),
            BuiltInRegistries.ITEM.getValue(PORTRAIT_BLOCK_ID), BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(PORTRAIT_BLOCK_ID)));
        assertEquals(List.of(new ItemStack(Items.GLOW_ITEM_FRAME), new ItemStack(PORTRAIT_ITEM), new ItemStack(Items.PAINTING)), tab.items());
    }

    @Test
    void pickerShowsTheListFromTheServersFile() {
        // B has no wear rank or name: no medal, no suffix.
        assertTrue(printed.containsAll(List.of("screen: text 10 12 FFFF5722 RELIC", "screen: text 200 12 FFFFD700 \u2b50",
            "screen: text 10 24 FFFFFFFF A (Worn)", "screen: text 220 24 FFFFFFFF B", "screen: text 220 148 FF999999 gui.portraits.wear_rating[0.5000000]")));
        // With two portraits, no text starts at x 410.
        assertFalse(printed.stream().anyMatch(line -> line.startsWith("screen: text 410")));
    }

    @Test
    void chosenCardReachesTheClientAndIsDrawnOnTheBlocksFrontUntilDisconnect() {
        // The id is the second word of the first texture line, as main prints it.
        String texture = printed.stream().filter(line -> line.startsWith("texture: ")).findFirst().orElseThrow().split(" ")[1];
        assertTrue(printed.containsAll(List.of("chosen: b " + url + "b", "block: geometry entity_cutout " + texture, "texture: " + texture + " 2x1",
            "disconnected; texture released: true")));
        // The player looked west: the block faces east.
        assertEquals(4, printed.stream().filter(line -> line.matches("block: vertex 1.001 [01].000 [01].000")).count());
        // Exactly one request for /b, however many frames render drew.
        assertEquals(1, Collections.frequency(requests, "/b"));
        // The update packet brought owner, id and URL.
        var seen = (PortraitBlockEntity) client.level.getBlockEntity(POS);
        assertEquals(List.of(player.getUUID(), "b", url + "b"), List.of(seen.getOwnerUuid(), seen.getPortraitId(), seen.getPortraitUrl()));
        // Loading empty data must not keep the old values: all three become null.
        seen.loadWithComponents(new CompoundTag()::getString);
        assertEquals(Arrays.asList(null, null, null), Arrays.asList(seen.getOwnerUuid(), seen.getPortraitId(), seen.getPortraitUrl()));
    }

    @Test
    void blockAnswersItsOwnerAloneWithTheServersList() throws Exception {
        // Reads portraits.json again for this test.
        startServer();
        PortraitBlockEntity own = placed(player, 1);
        // Owned by a second player, not the one Channel delivers to.
        PortraitBlockEntity others = placed(new ServerPlayer(level), 2);
        // Cleared so that any screen opened by the next use would show here.
        client.screen = null;
        use(player, new BlockPos(2, 0, 0));
        assertNull(client.screen);
        // Both choices are refused: the first targets another player's block, the second pairs id
        // a with b's URL.
        Services.network().sendPortraitSelectionToServer(new SelectPortraitPayload(new BlockPos(2, 0, 0), "a", url + "a"));
        Services.network().sendPortraitSelectionToServer(new SelectPortraitPayload(new BlockPos(1, 0, 0), "a", url + "b"));
        assertFalse(own.hasPortrait() || others.hasPortrait());
        // After stop the list is empty, so the owner's picker opens with no portraits.
        stopServer();
        use(player, new BlockPos(1, 0, 0));
        assertEquals(List.of(), ((PortraitSelectionScreen) client.screen).portraits());
        // With portraits.json gone, a new start also yields an empty list.
        Files.delete(config.resolve("portraits.json"));
        startServer();
        use(player, new BlockPos(1, 0, 0));
        assertEquals(List.of(), ((PortraitSelectionScreen) client.screen).portraits());
    }

    @Test
    void failedDownloadDrawsNothingAndWaitsBeforeTryingAgain() throws Exception {
        // The file server holds no file named gone, so its request fails.
        placed(player, 5).setPortrait("gone", url + "gone");
        // Twenty frames of 50 ms each, about a second, draw nothing.
        assertEquals(List.of(), render(new BlockPos(5, 0, 0), 20));
        // A single request in that second: the failed fetch is not repeated each frame.
        assertEquals(1, Collections.frequency(requests, "/gone"));
    }
}

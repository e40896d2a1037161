/*
 * Keeps the offered portraits in one static list shared by all players. Server start reads
 * portraits.json from the loader's config folder into it and server stop empties it; each owner's
 * use of a block sends the list as it stands, and each incoming selection is checked against it
 * before the block entity changes. The list is only replaced whole, never changed in place.
 */
package net.sysania.portraits.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.Gson;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.sysania.portraits.block.PortraitBlockEntity;
import net.sysania.portraits.net.PortraitData;
import net.sysania.portraits.net.PortraitListPayload;
import net.sysania.portraits.net.SelectPortraitPayload;
import net.sysania.portraits.platform.Services;

/**
 * The portraits offered, read from portraits.json while the server runs.
 */
public final class PortraitsServer {

    private static List<PortraitData> portraits = List.of();

    public static void onServerStarting(MinecraftServer server) {
        Path file = Services.platform().getConfigDir().resolve("portraits.json");
        // Cleared before reading, so with no file or a failed read the list is empty rather than
        // the one from a previous start.
        portraits = List.of();
        try {
            // No file means no portraits; the picker then says so.
            if (Files.exists(file)) portraits = List.of(new Gson().fromJson(Files.readString(file), PortraitData[].class));
        } catch (IOException e) {
            // The error is only printed; the server keeps running with no portraits.
            System.err.println("[Portraits] Failed to read " + file + ": " + e.getMessage());
        }
    }

    public static void onServerStopped() {
        portraits = List.of();
    }

    public static void sendPortraitList(ServerPlayer player, BlockPos pos) {
        // Sends the list as it stands; after stop, or with no file, the client receives an empty
        // list.
        Services.network().sendPortraitListToPlayer(player, new PortraitListPayload(pos, portraits));
    }

    public static void onSelectPortrait(ServerPlayer sender, SelectPortraitPayload payload) {
        // Only the owner may choose, and only one of the portraits offered.
        if (sender.level().getBlockEntity(payload.blockPos()) instanceof PortraitBlockEntity portrait
                && portrait.isOwner(sender)
                && portraits.stream().anyMatch(p ->
                    p.id().equals(payload.portraitId()) && p.url().equals(payload.url()))) {
            // Example: with a offered at url+a, a choice of id a with url+b fails the URL match
            // and changes nothing.
            portrait.setPortrait(payload.portraitId(), payload.url());
        }
    }

    private PortraitsServer() {}
}

/*
 * Turns portrait image URLs into registered GPU textures, cached by URL. getTexture is the only
 * entry point: it returns a cached identifier, or it starts one background download per URL and
 * returns null in the meantime. The download runs off-thread, while decoding, upload and
 * registration run on the client main thread. That step then fills LOADED_TEXTURES or stamps
 * FAILED. clear() releases every texture, empties all three collections and bumps the session, so
 * downloads still in flight are dropped when they finish.
 */
package net.sysania.portraits.client.render;

import com.mojang.blaze3d.platform.NativeImage;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.Identifier;
import net.sysania.portraits.Portraits;

import org.jetbrains.annotations.Nullable;

/**
 * Downloads and caches portrait images as GPU textures.
 */
public final class PortraitTextureManager {

    /**
     * Cooldown after a failure before getTexture may try the same URL again; for example, a
     * failure at time t blocks retries until t + 60 s.
     */
    private static final long RETRY_AFTER_MS = 60_000;

    /**
     * All three collections are keyed by URL, so portraits that share a URL share one texture, one
     * download and one failure record.
     */
    private static final Map<String, Identifier> LOADED_TEXTURES = new ConcurrentHashMap<>();
    private static final Map<String, Long> FAILED = new ConcurrentHashMap<>();
    private static final Set<String> LOADING = ConcurrentHashMap.newKeySet();

    /**
     * clear() never resets this, so texture identifiers made in this run stay distinct, even
     * across sessions.
     */
    private static final AtomicInteger NEXT_TEXTURE = new AtomicInteger();

    /** Bumped by {@link #clear()} — completions from an older session are discarded. */
    private static volatile int session = 0;

    private static final HttpClient HTTP_CLIENT = HttpClient.newBuilder()
        .connectTimeout(Duration.ofSeconds(5))
        .followRedirects(HttpClient.Redirect.NORMAL)
        .build();

    public static @Nullable Identifier getTexture(String portraitId, String url) {
        Identifier existing = LOADED_TEXTURES.get(url);
        if (existing != null) return existing;

        Long failedAt = FAILED.get(url);
        // Inside the cooldown the URL is not retried; once the cooldown has passed, the code falls
        // through and the stale failure entry is removed below.
        if (failedAt != null && System.currentTimeMillis() - failedAt < RETRY_AFTER_MS) {
            return null;
        }

        // add returns false while a download for this URL is pending, so repeated calls start only
        // one download.
        if (LOADING.add(url)) {
            FAILED.remove(url);
            downloadAsync(portraitId, url);
        }
        return null;
    }

    private static void downloadAsync(String portraitId, String url) {
        // Captured now and compared later on the main thread, so a result that arrives after
        // clear() cannot refill the maps.
        final int startedIn = session;
        CompletableFuture.supplyAsync(() -> {
            try {
                HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(url))
                    .timeout(Duration.ofSeconds(15))
                    .GET()
                    .build();
                HttpResponse<byte[]> response = HTTP_CLIENT.send(request, HttpResponse.BodyHandlers.ofByteArray());
                // Only status 200 yields bytes; any other status or any exception ends as null,
                // which the completion records as a failure.
                if (response.statusCode() == 200) return response.body();
                System.err.println("[Portraits] Portrait " + portraitId + " returned " + response.statusCode());
            } catch (Exception e) {
                System.err.println("[Portraits] Failed to download portrait " + portraitId + ": " + e.getMessage());
            }
            return null;
        }).thenAccept(bytes -> Minecraft.getInstance().execute(() -> {
            // Discard results from an older session.
            if (startedIn != session) return;

            LOADING.remove(url);
            if (bytes == null) {
                FAILED.put(url, System.currentTimeMillis());
                return;
            }
            try {
                NativeImage image = NativeImage.read(bytes);
                Identifier textureId = Identifier.fromNamespaceAndPath(
                    Portraits.MOD_ID, "dynamic/portrait_" + NEXT_TEXTURE.getAndIncrement());

                DynamicTexture texture = new DynamicTexture(
                    () -> "portraits/" + portraitId,
                    image.getWidth(),
                    image.getHeight(),
                    false
                );
                texture.setPixels(image);
                texture.upload();
                Minecraft.getInstance().getTextureManager().register(textureId, texture);

                LOADED_TEXTURES.put(url, textureId);
            } catch (Exception e) {
                System.err.println("[Portraits] Failed to register texture for " + portraitId + ": " + e.getMessage());
                FAILED.put(url, System.currentTimeMillis());
            }
        }));
    }

    /** Releases all loaded textures and resets the download state. */
    public static void clear() {
        session++;
        for (Identifier textureId : LOADED_TEXTURES.values()) {
            Minecraft.getInstance().getTextureManager().release(textureId);
        }
        LOADED_TEXTURES.clear();
        FAILED.clear();
        LOADING.clear();
    }

    private PortraitTextureManager() {}
}

/*
 * Client-side handlers: a portrait list from the server opens the selection screen, and
 * disconnecting clears cached portrait textures.
 */
package net.sysania.portraits.client;

import net.minecraft.client.Minecraft;
import net.sysania.portraits.client.gui.PortraitSelectionScreen;
import net.sysania.portraits.client.render.PortraitTextureManager;
import net.sysania.portraits.net.PortraitListPayload;

public final class PortraitsClient {

    public static void onPortraitList(PortraitListPayload payload) {
        // Runs through execute so the screen is set on the client's main thread.
        Minecraft.getInstance().execute(() ->
            Minecraft.getInstance().setScreenAndShow(
                    new PortraitSelectionScreen(payload.blockPos(), payload.portraits())));
    }

    public static void onDisconnect() {
        PortraitTextureManager.clear();
    }

    private PortraitsClient() {}
}

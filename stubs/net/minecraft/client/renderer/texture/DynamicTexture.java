// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture {
    private NativeImage pixels;
    public DynamicTexture(java.util.function.Supplier<String> label, int width, int height, boolean useCalloc) {}
    public void setPixels(NativeImage pixels) { this.pixels = pixels; }
    public NativeImage getPixels() { return pixels; }
    /**
     * Does nothing in this stub; Minecraft copies the pixels to the GPU.
     */
    public void upload() {}
}

// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;

/**
 * Bytes that no ImageIO reader can decode give a null image here, while Minecraft throws
 * IOException.
 */
public record NativeImage(BufferedImage image) {
    public static NativeImage read(byte[] bytes) throws java.io.IOException {
        return new NativeImage(javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes)));
    }
    public int getWidth() { return image.getWidth(); }
    public int getHeight() { return image.getHeight(); }
}

// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider<T, S> {
    BlockEntityRenderer<T, S> create(Context context);
    final class Context {}
}

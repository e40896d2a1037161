// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

public final class BlockEntityRenderers {
    public static final java.util.Map<Object, BlockEntityRendererProvider<?, ?>> PROVIDERS = new java.util.HashMap<>();
    public static <T, S> void register(Object type, BlockEntityRendererProvider<T, S> provider) { PROVIDERS.put(type, provider); }
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.blockentity.*;

public abstract class EntityRenderersEvent extends net.neoforged.bus.api.Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T, S> void registerBlockEntityRenderer(Object type, BlockEntityRendererProvider<T, S> provider) { BlockEntityRenderers.register(type, provider); }
    }
}

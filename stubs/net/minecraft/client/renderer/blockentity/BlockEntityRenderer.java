// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRenderer<T, S> {
    S createRenderState();
    /**
     * This does nothing in this stub, while Minecraft's default fills the state's base fields,
     * such as position and light.
     */
    default void extractRenderState(T blockEntity, S state, float partialTick) {}
    void submit(S state, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.SubmitNodeCollector collector);
}

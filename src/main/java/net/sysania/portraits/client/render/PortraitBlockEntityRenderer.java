package net.sysania.portraits.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.sysania.portraits.block.PortraitBlock;
import net.sysania.portraits.block.PortraitBlockEntity;

import org.joml.Quaternionf;

/**
 * Draws the chosen portrait as one quad on the block's front face.
 */
public class PortraitBlockEntityRenderer implements BlockEntityRenderer<PortraitBlockEntity, PortraitRenderState> {

    /** Just off the south face, so that the picture does not flicker. */
    private static final float FRONT = 1.001F;

    public PortraitBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public PortraitRenderState createRenderState() {
        return new PortraitRenderState();
    }

    @Override
    public void extractRenderState(PortraitBlockEntity blockEntity, PortraitRenderState state, float partialTick) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, partialTick);
        state.facing = blockEntity.getBlockState().getValue(PortraitBlock.FACING);
        state.textureId = blockEntity.hasPortrait()
            ? PortraitTextureManager.getTexture(blockEntity.getPortraitId(), blockEntity.getPortraitUrl())
            : null;
    }

    @Override
    public void submit(PortraitRenderState state, PoseStack poseStack, SubmitNodeCollector collector) {
        if (state.textureId == null) return;
        poseStack.pushPose();
        // Turned about the block's centre, the quad on the south face comes to the front.
        poseStack.translate(0.5F, 0.5F, 0.5F);
        poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(-state.facing.toYRot())));
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        collector.submitCustomGeometry(poseStack, RenderType.entityCutout(state.textureId), (pose, consumer) -> {
            // Counter-clockwise as seen from the front.
            vertex(consumer, pose, 0, 1);
            vertex(consumer, pose, 0, 0);
            vertex(consumer, pose, 1, 0);
            vertex(consumer, pose, 1, 1);
        });
        poseStack.popPose();
    }

    private static void vertex(VertexConsumer consumer, PoseStack.Pose pose, float x, float y) {
        // The image's top is at the block's top.
        consumer.addVertex(pose, x, y, FRONT).setUv(x, 1 - y);
    }
}

// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.List;
import com.mojang.blaze3d.vertex.*;

public record SubmitNodeCollector(List<String> lines) {
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        lines.add("geometry " + renderType.name() + " " + renderType.texture());
        // Runs the renderer at once, where Minecraft queues the geometry for later drawing.
        renderer.render(poseStack.last(), new VertexConsumer(lines));
    }
    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer consumer);
    }
}

// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.vertex.*;

public class SubmitNodeCollector {
    public final List<String> lines = new ArrayList<>();
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        lines.add("geometry " + renderType.name() + " " + renderType.texture());
        renderer.render(poseStack.last(), new VertexConsumer(lines));
    }
    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer consumer);
    }
}

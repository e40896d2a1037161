// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

public record VertexConsumer(List<String> lines) {
    /**
     * Records vertices as text lines, not into a buffer.
     */
    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        var at = pose.pose().transformPosition(x, y, z, new org.joml.Vector3f());
        lines.add(String.format(Locale.ROOT, "vertex %.3f %.3f %.3f", at.x, at.y, at.z));
        return this;
    }
    public void setUv(float u, float v) { lines.add(String.format(Locale.ROOT, "uv %.1f %.1f", u, v)); }
}

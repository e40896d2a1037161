// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public record RenderType(String name, net.minecraft.resources.Identifier texture) {
    public static RenderType entityCutout(net.minecraft.resources.Identifier texture) { return new RenderType("entity_cutout", texture); }
}

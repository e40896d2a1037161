// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

public interface AbstractWidget {
    void extractRenderState(net.minecraft.client.gui.GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);
    default boolean mouseClicked(net.minecraft.client.input.MouseButtonEvent event, boolean doubleClick) { return false; }
}

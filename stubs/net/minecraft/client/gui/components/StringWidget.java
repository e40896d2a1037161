// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public record StringWidget(int x, int y, int width, int height, Component message, Font font) implements AbstractWidget {
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { graphics.text(font, message, x, y, -1); }
}

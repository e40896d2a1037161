// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.network.chat.Component;

public record GuiGraphicsExtractor(List<String> lines) {
    public void fill(int x1, int y1, int x2, int y2, int color) { add("fill %d %d %d %d %08X", x1, y1, x2, y2, color); }
    public void text(Font font, String text, int x, int y, int color) { add("text %d %d %08X %s", x, y, color, text); }
    public void text(Font font, Component text, int x, int y, int color) { text(font, text.getString(), x, y, color); }
    public void enableScissor(int left, int top, int right, int bottom) {}
    public void disableScissor() {}
    /**
     * Draws and records nothing, where Minecraft draws the texture; the scissor calls above are
     * ignored too.
     */
    public void blit(String pipeline, net.minecraft.resources.Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    private void add(String format, Object... args) { lines.add(String.format(format, args)); }
}

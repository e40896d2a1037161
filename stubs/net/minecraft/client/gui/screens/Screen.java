// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;

public abstract class Screen {
    protected final Font font = new Font();
    public int width;
    public int height;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    /**
     * The title is dropped, where Minecraft keeps it for getTitle.
     */
    protected Screen(net.minecraft.network.chat.Component title) {}
    protected void init() {}
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
    public void onClose() { net.minecraft.client.Minecraft.getInstance().setScreenAndShow(null); }
    public boolean isPauseScreen() { return true; }
    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(widget -> widget.extractRenderState(graphics, mouseX, mouseY, partialTick));
    }
    public boolean mouseClicked(net.minecraft.client.input.MouseButtonEvent event, boolean doubleClick) {
        return widgets.stream().anyMatch(widget -> widget.mouseClicked(event, doubleClick));
    }
}

// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public record Button(Component message, OnPress onPress, ScreenRectangle rectangle) implements AbstractWidget {
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress, null); }
    /**
     * Writes only the message at the top-left corner, with a null font; Minecraft's button also
     * draws its sprite.
     */
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { graphics.text(null, message, rectangle.left(), rectangle.top(), -1); }
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (event.button() != 0 || !rectangle.containsPoint((int) event.x(), (int) event.y())) return false;
        onPress.onPress(this);
        return true;
    }
    public interface OnPress {
        void onPress(Button button);
    }
    public record Builder(Component message, OnPress onPress, ScreenRectangle rectangle) {
        public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, new ScreenRectangle(x, y, width, height)); }
        public Button build() { return new Button(message, onPress, rectangle); }
    }
}

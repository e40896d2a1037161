/*
 * Draws the portraits offered for one block as a scrollable grid of cards. A click with button 1
 * on a card sends that portrait's id and URL to the server and closes the screen. init derives the
 * column count, card size and left margin from the screen width. cardRect, cardArea and maxScroll
 * read those fields, so rendering, clicking and scrolling all depend on init having run. The
 * scroll offset is shared state, which init and mouseScrolled keep between zero and maxScroll.
 */
package net.sysania.portraits.client.gui;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.sysania.portraits.client.render.PortraitTextureManager;
import net.sysania.portraits.net.PortraitData;
import net.sysania.portraits.net.SelectPortraitPayload;
import net.sysania.portraits.platform.Services;

public class PortraitSelectionScreen extends Screen {

    private static final int MAX_COLUMNS = 2;
    private static final int MAX_CARD_WIDTH = 280;
    private static final int MIN_CARD_WIDTH = 160;
    private static final int CARD_PADDING = 6;
    private static final int HEADER_HEIGHT = 8;
    private static final int FOOTER_HEIGHT = 34;
    /**
     * Height added to the image height to get the card height, covering the text rows above the
     * image and the wear line and bar below it.
     */
    private static final int CARD_CHROME = 67;
    private static final int BG_COLOR = 0xFF1A1A1A;

    /**
     * Rarities not listed here are drawn in gray.
     */
    private static final Map<String, Integer> RARITY_COLORS = Map.of(
            "Novice",        0xFFB0C3D9,
            "Apprentice",    0xFF5E98D9,
            "Artist",        0xFF4B69FF,
            "Professional",  0xFF8847FF,
            "Atelier",       0xFFD32CE6,
            "Gallery",       0xFFEB4B4B,
            "Magnum Opus",   0xFFE4AE39,
            "Relic",         0xFFFF5722
    );

    private final BlockPos blockPos;
    private final List<PortraitData> portraits;
    private int scrollOffset;
    private int columns = MAX_COLUMNS;
    private int cardWidth = MAX_CARD_WIDTH;
    private int cardHeight;
    private int startX;

    public PortraitSelectionScreen(BlockPos blockPos, List<PortraitData> portraits) {
        super(Component.translatable("gui.portraits.select_portrait"));
        this.blockPos = blockPos;
        this.portraits = portraits;
    }

    @Override
    protected void init() {
        // Example: width 400 gives available 388, enough for two 160-wide cards plus a gap (326).
        // That makes two columns of width min(280, (388 - 6) / 2) = 191 and startX (400 - 388) / 2
        // = 6. Width 300 gives one 280-wide column starting at 10.
        int available = this.width - CARD_PADDING * 2;
        this.columns = available >= MIN_CARD_WIDTH * MAX_COLUMNS + CARD_PADDING ? MAX_COLUMNS : 1;
        this.cardWidth = Math.min(MAX_CARD_WIDTH,
                (available - (this.columns - 1) * CARD_PADDING) / this.columns);
        // cardWidth must be set first because imageHeight reads it; for width 191 this gives 102 +
        // 67 = 169.
        this.cardHeight = imageHeight() + CARD_CHROME;
        this.startX = (this.width - (this.columns * (this.cardWidth + CARD_PADDING) - CARD_PADDING)) / 2;
        // Clamped again here because maxScroll depends on the new column count and card height,
        // which change when the window is resized.
        this.scrollOffset = Math.clamp(this.scrollOffset, 0, maxScroll());

        // With no portraits only this message and the close button show, and rendering returns
        // before drawing any cards.
        if (this.portraits.isEmpty()) {
            this.addRenderableWidget(new StringWidget(0, this.height / 2 - 5, this.width, 10,
                    Component.translatable("gui.portraits.no_portraits"), this.font));
        }

        this.addRenderableWidget(Button.builder(
                        Component.translatable("gui.portraits.close"), btn -> this.onClose())
                .bounds(this.width / 2 - 50, this.height - 26, 100, 20)
                .build());
    }

    public List<PortraitData> portraits() {
        return this.portraits;
    }

    public ScreenRectangle cardArea() {
        // The strip between the top margin and the close-button footer; with height 240 it spans y
        // 8 to 206, 198 pixels tall.
        return new ScreenRectangle(0, HEADER_HEIGHT, this.width, this.height - FOOTER_HEIGHT - HEADER_HEIGHT);
    }

    public ScreenRectangle cardRect(int index) {
        // Cards fill row by row. With two columns and width 191, index 3 sits in column 1 of row
        // 1, at startX + 197 and y 8 + 175 minus the scroll offset.
        int cx = this.startX + (index % this.columns) * (this.cardWidth + CARD_PADDING);
        int cy = HEADER_HEIGHT + (index / this.columns) * (this.cardHeight + CARD_PADDING) - this.scrollOffset;
        return new ScreenRectangle(cx, cy, this.cardWidth, this.cardHeight);
    }

    // 16:9 image inside the card's inner width
    private int imageHeight() {
        // Card width minus 4-pixel margins on each side; for width 191 this is 183 * 9 / 16,
        // truncated to 102.
        return (int) ((this.cardWidth - 8) * 9.0 / 16.0);
    }

    private int maxScroll() {
        // Rows are rounded up, and the result is the content height beyond the visible area, never
        // negative. For example, 5 portraits in 2 columns make 3 rows: 3 * 175 - 6 = 519, minus a
        // 198 area, gives 321.
        int rows = (this.portraits.size() + this.columns - 1) / this.columns;
        return Math.max(0, rows * (this.cardHeight + CARD_PADDING) - CARD_PADDING - cardArea().height());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);

        if (this.portraits.isEmpty()) return;
        ScreenRectangle area = cardArea();
        boolean mouseInArea = area.containsPoint(mouseX, mouseY);
        // Clips drawing to the card area so cards partly scrolled under the header or footer are
        // cut off.
        graphics.enableScissor(area.left(), area.top(), area.right(), area.bottom());
        for (int i = 0; i < this.portraits.size(); i++) {
            ScreenRectangle card = cardRect(i);
            int cx = card.left();
            int cy = card.top();

            // Skip cards scrolled fully out of view
            if (card.bottom() < area.top() || cy > area.bottom()) continue;

            PortraitData p = this.portraits.get(i);
            int rarityColor = RARITY_COLORS.getOrDefault(p.rarity(), 0xFFAAAAAA);

            // The rarity-colored fill, one pixel larger than the background fill drawn over it,
            // leaves a 1-pixel border.
            graphics.fill(cx - 1, cy - 1, cx + this.cardWidth + 1, cy + this.cardHeight + 1, rarityColor);
            graphics.fill(cx, cy, cx + this.cardWidth, cy + this.cardHeight, BG_COLOR);

            graphics.text(this.font, p.rarity().toUpperCase(Locale.ROOT), cx + 4, cy + 4, rarityColor);

            String wearRank = p.wearRank();
            if (wearRank != null && !wearRank.isEmpty()) {
                String medal;
                int medalColor;
                // Any other rank value leaves medal empty, so no symbol is drawn.
                switch (wearRank) {
                    case "gold" -> {
                        medal = "\u2b50";
                        medalColor = 0xFFFFD700;
                    }
                    case "silver" -> {
                        medal = "\u25CF";
                        medalColor = 0xFFC0C0C0;
                    }
                    case "bronze" -> {
                        medal = "\u25CF";
                        medalColor = 0xFFCD7F32;
                    }
                    case "worst" -> {
                        medal = "\u25CF";
                        medalColor = 0xFF555555;
                    }
                    default -> {
                        medal = "";
                        medalColor = 0xFFFFFFFF;
                    }
                }
                if (!medal.isEmpty()) {
                    int mw = this.font.width(medal);
                    // Measuring the symbol's width right-aligns it with a 4-pixel margin.
                    graphics.text(this.font, medal, cx + this.cardWidth - mw - 4, cy + 4, medalColor);
                }
            }

            String displayName = p.skinName();
            String wearSuffix = (p.wearName() != null && !p.wearName().isEmpty()) ? " (" + p.wearName() + ")" : "";
            String fullName = displayName + wearSuffix;
            int maxTextW = this.cardWidth - 8;
            // Shorten the name with an ellipsis, keeping the wear suffix intact
            if (this.font.width(fullName) > maxTextW) {
                // Removes one character at a time until name, ellipsis and suffix fit, stopping
                // when one character remains so the loop always ends.
                while (this.font.width(displayName + "..." + wearSuffix) > maxTextW && displayName.length() > 1) {
                    displayName = displayName.substring(0, displayName.length() - 1);
                }
                fullName = displayName + "..." + wearSuffix;
            }
            graphics.text(this.font, fullName, cx + 4, cy + 16, 0xFFFFFFFF);

            int imgX = cx + 4;
            int imgY = cy + 28;
            int imgW = this.cardWidth - 8;
            int imgH = imageHeight();

            graphics.fill(imgX, imgY, imgX + imgW, imgY + imgH, 0xFF111111);

            Identifier texId = PortraitTextureManager.getTexture(p.id(), p.url());
            // Without a texture, only the dark placeholder fill shows.
            if (texId != null) {
                graphics.blit(RenderPipelines.GUI_TEXTURED, texId, imgX, imgY, 0.0F, 0.0F, imgW, imgH, imgW, imgH);
            }

            int bottomY = imgY + imgH + 2;
            Component floatText = Component.translatable("gui.portraits.wear_rating",
                    String.format(Locale.ROOT, "%.7f", p.floatValue()));
            graphics.text(this.font, floatText, cx + 4, bottomY, 0xFF999999);

            int barX = cx + 4;
            int barY = bottomY + 11;
            int barW = this.cardWidth - 8;
            int barH = 5;

            // Green-to-red gradient bar, one column per pixel
            for (int px = 0; px < barW; px++) {
                float t = (float) px / barW;
                int r, g;
                if (t < 0.5f) {
                    // Red rises over the first half while green stays full, then green falls. At t
                    // = 0.25 the column is r 127, g 255; at t = 0.75 it is r 255, g 127.
                    r = (int) (t * 2f * 255);
                    g = 255;
                } else {
                    r = 255;
                    g = (int) ((1f - t) * 2f * 255);
                }
                int barColor = 0xFF000000 | (r << 16) | (g << 8);
                graphics.fill(barX + px, barY, barX + px + 1, barY + barH, barColor);
            }

            // Clamping to 0..1 keeps the marker on the bar; with width 183 and value 0.5 it lands
            // at barX + 91.
            float fv = Math.clamp(p.floatValue(), 0f, 1f);
            int markerX = barX + (int) (barW * fv);
            graphics.fill(markerX - 1, barY - 1, markerX + 1, barY + barH + 1, 0xFFFFFFFF);

            // Requiring the mouse inside the area stops cards hidden under the header or footer
            // from highlighting.
            if (mouseInArea && card.containsPoint(mouseX, mouseY)) {
                graphics.fill(cx, cy, cx + this.cardWidth, cy + this.cardHeight, 0x20FFFFFF);
            }
        }
        graphics.disableScissor();
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // Widgets such as the close button get the click first.
        if (super.mouseClicked(event, doubleClick)) return true;
        if (event.button() == 1) {
            int mouseX = (int) event.x();
            int mouseY = (int) event.y();
            // Clicks outside the card area are ignored, so a card clipped out of view cannot be
            // picked.
            if (!cardArea().containsPoint(mouseX, mouseY)) {
                return false;
            }
            for (int i = 0; i < this.portraits.size(); i++) {
                if (cardRect(i).containsPoint(mouseX, mouseY)) {
                    PortraitData portrait = this.portraits.get(i);
                    // Sends the first card under the cursor, then closes the screen.
                    Services.network().sendPortraitSelectionToServer(
                            new SelectPortraitPayload(this.blockPos, portrait.id(), portrait.url()));
                    this.onClose();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Each scroll unit moves 30 pixels, and scrolling up lowers the offset: offset 100 with
        // scrollY -1 becomes 130, clamped to maxScroll. The event is always reported as handled.
        this.scrollOffset = Math.clamp((int) (this.scrollOffset - scrollY * 30), 0, maxScroll());
        return true;
    }

    @Override
    public boolean isPauseScreen() {
        // Keeps the game running while the screen is open.
        return false;
    }

}

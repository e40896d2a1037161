// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class Font {
    /**
     * Six per code point; Minecraft measures each glyph.
     */
    public int width(String text) { return text.codePointCount(0, text.length()) * 6; }
}

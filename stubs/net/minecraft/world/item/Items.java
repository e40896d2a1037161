// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items {
    public static final Item GLOW_ITEM_FRAME = new Item(null);
    public static final Item PAINTING = new Item(null);
}

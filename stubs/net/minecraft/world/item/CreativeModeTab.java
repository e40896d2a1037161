// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;

public record CreativeModeTab(List<ItemStack> items) {
    public void insertAfter(ItemStack existing, ItemStack stack) { items.add(items.indexOf(existing) + 1, stack); }
    public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}

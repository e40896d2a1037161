// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block block, Object value) {
    public Block getBlock() { return block; }
    public <T extends Enum<T>> T getValue(EnumProperty<T> property) { return property.type().cast(value); }
    /**
     * Keeps one value for all properties: setting any property replaces the only stored value.
     */
    public <T extends Enum<T>> BlockState setValue(EnumProperty<T> property, T value) { return new BlockState(block, value); }
    public void useWithoutItem(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, BlockHitResult hit) {
        block.useWithoutItem(this, level, hit.pos(), player, hit);
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public record BlockPlaceContext(net.minecraft.world.entity.player.Player player, BlockPos pos, Direction looking) {
    /**
     * Returns the direction passed in as it is, while Minecraft works it out from the player's
     * rotation.
     */
    public Direction getHorizontalDirection() { return looking; }
}

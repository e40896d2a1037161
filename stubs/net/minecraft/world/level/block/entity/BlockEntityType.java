// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(java.util.function.BiFunction<BlockPos, BlockState, T> factory, java.util.Set<net.minecraft.world.level.block.Block> validBlocks) {}

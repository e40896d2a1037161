// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public Block(Properties properties) { createBlockStateDefinition(new StateDefinition.Builder<>()); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    /**
     * Holds no property value, so getValue gives null until setValue runs; Minecraft fills in
     * defaults.
     */
    public final BlockState defaultBlockState() { return new BlockState(this, null); }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
}

/*
 * Defines the portrait block: a block with one horizontal FACING property that opens its picker
 * for its owner. On placement it turns to face the placing player, the world makes its
 * PortraitBlockEntity through newBlockEntity, and setPlacedBy then stores the placer's UUID there.
 * A use without an item on the server side checks that stored owner and, for the owner only, has
 * PortraitsServer send the current portrait list for this position.
 */
package net.sysania.portraits.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.sysania.portraits.server.PortraitsServer;

import org.jetbrains.annotations.Nullable;

/**
 * Faces the player who placed it and records that player as owner.
 */
public class PortraitBlock extends Block implements EntityBlock {

    /**
     * Only the four horizontal directions are allowed; the renderer reads this value to turn the
     * picture toward the front.
     */
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public PortraitBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    /**
     * Example: a player looking west places the block facing east.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // It faces the player, opposite to where the player looks.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PortraitBlockEntity(pos, state);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Only a placer that is a Player becomes owner; any other entity, or a block entity of
        // another type, leaves setOwner uncalled.
        if (placer instanceof Player player && level.getBlockEntity(pos) instanceof PortraitBlockEntity portrait) {
            portrait.setOwner(player.getUUID());
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the owner gets the list.
        if (player instanceof ServerPlayer serverPlayer
                && level.getBlockEntity(pos) instanceof PortraitBlockEntity portrait
                && portrait.isOwner(serverPlayer)) {
            PortraitsServer.sendPortraitList(serverPlayer, pos);
        }
        // SUCCESS is returned in every case, on the client side and for non-owners too, so the
        // click is taken as handled even when no list is sent.
        return InteractionResult.SUCCESS;
    }
}

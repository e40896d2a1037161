// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(net.minecraft.core.BlockPos pos, net.minecraft.nbt.CompoundTag tag) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
    /**
     * Passes null registries, where Minecraft passes the level's registry access.
     */
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) { return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), blockEntity.getUpdateTag(null)); }
    public void handle(ClientGamePacketListener listener) { listener.handleBlockEntityData(this); }
}

/*
 * Keeps a block's owner UUID and chosen portrait id and URL, saves them with the world and mirrors
 * them to clients. The setters mark the entity changed, and on the server setPortrait also asks
 * the level to resend the block. Clients receive the data through getUpdatePacket, which carries
 * getUpdateTag's contents. Null fields are left out of saved data and read back as null.
 */
package net.sysania.portraits.block;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.sysania.portraits.registry.PortraitRegistry;

import org.jetbrains.annotations.Nullable;

public class PortraitBlockEntity extends BlockEntity {

    @Nullable
    private UUID ownerUuid;
    @Nullable
    private String portraitId;
    @Nullable
    private String portraitUrl;

    public PortraitBlockEntity(BlockPos pos, BlockState state) {
        super(PortraitRegistry.PORTRAIT_BLOCK_ENTITY, pos, state);
    }

    public void setOwner(UUID uuid) {
        this.ownerUuid = uuid;
        setChanged();
    }

    @Nullable
    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    /**
     * False when no owner has been set, so an unowned block matches no player.
     */
    public boolean isOwner(ServerPlayer player) {
        return ownerUuid != null && ownerUuid.equals(player.getUUID());
    }

    /**
     * Passing nulls clears the portrait; hasPortrait needs both values set.
     */
    public void setPortrait(@Nullable String id, @Nullable String url) {
        this.portraitId = id;
        this.portraitUrl = url;
        setChanged();
        // Push the new portrait to tracking clients
        if (level != null && !level.isClientSide()) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }
    }

    @Nullable
    public String getPortraitId() {
        return portraitId;
    }

    @Nullable
    public String getPortraitUrl() {
        return portraitUrl;
    }

    public boolean hasPortrait() {
        return portraitId != null && portraitUrl != null;
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        // Each key is written only when its value is non-null, and loadAdditional relies on this
        // to restore nulls.
        if (ownerUuid != null) {
            output.putString("Owner", ownerUuid.toString());
        }
        if (portraitId != null) {
            output.putString("PortraitId", portraitId);
        }
        if (portraitUrl != null) {
            output.putString("PortraitUrl", portraitUrl);
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Absent keys become null; a stored owner that is not a valid UUID string makes
        // UUID.fromString throw.
        ownerUuid = input.getString("Owner").map(UUID::fromString).orElse(null);
        portraitId = input.getString("PortraitId").orElse(null);
        portraitUrl = input.getString("PortraitUrl").orElse(null);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the same fields saveAdditional writes, so clients see the owner and portrait after
        // syncing.
        return saveCustomOnly(registries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

}

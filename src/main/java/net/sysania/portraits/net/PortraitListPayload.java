/*
 * Carries a block position and the full list of portraits from server to client under the
 * portrait_list id. The list is written as a count followed by each entry through PortraitData's
 * codec, so an empty list travels as a zero count and arrives as an empty list.
 */
package net.sysania.portraits.net;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.sysania.portraits.Portraits;

/**
 * Server to client: the portraits to choose from for the block at blockPos.
 */
public record PortraitListPayload(BlockPos blockPos, List<PortraitData> portraits) implements CustomPacketPayload {

    public static final Type<PortraitListPayload> TYPE =
        new Type<>(Identifier.fromNamespaceAndPath(Portraits.MOD_ID, "portrait_list"));

    public static final StreamCodec<FriendlyByteBuf, PortraitListPayload> STREAM_CODEC =
        StreamCodec.ofMember(PortraitListPayload::write, PortraitListPayload::new);

    private PortraitListPayload(FriendlyByteBuf buf) {
        // Position first, then the list, matching write.
        this(buf.readBlockPos(), buf.readList(PortraitData.STREAM_CODEC));
    }

    private void write(FriendlyByteBuf buf) {
        buf.writeBlockPos(blockPos);
        buf.writeCollection(portraits, PortraitData.STREAM_CODEC);
    }

    @Override
    public Type<PortraitListPayload> type() {
        return TYPE;
    }
}

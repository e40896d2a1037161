/*
 * Carries the client's choice for the block at blockPos: the portrait id and its URL, under the
 * select_portrait id. The server accepts it only when both match one entry of the list it offered,
 * so the client must echo the pair unchanged.
 */
package net.sysania.portraits.net;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.sysania.portraits.Portraits;

/**
 * Client to server: the portrait chosen for the block at blockPos.
 */
public record SelectPortraitPayload(BlockPos blockPos, String portraitId, String url) implements CustomPacketPayload {

    public static final Type<SelectPortraitPayload> TYPE =
        new Type<>(Identifier.fromNamespaceAndPath(Portraits.MOD_ID, "select_portrait"));

    public static final StreamCodec<FriendlyByteBuf, SelectPortraitPayload> STREAM_CODEC =
        StreamCodec.ofMember(SelectPortraitPayload::write, SelectPortraitPayload::new);

    private SelectPortraitPayload(FriendlyByteBuf buf) {
        // Same order as write: position, id, then URL.
        this(buf.readBlockPos(), buf.readUtf(), buf.readUtf());
    }

    private void write(FriendlyByteBuf buf) {
        buf.writeBlockPos(blockPos);
        buf.writeUtf(portraitId);
        buf.writeUtf(url);
    }

    @Override
    public Type<SelectPortraitPayload> type() {
        return TYPE;
    }
}

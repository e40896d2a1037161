/*
 * Carries one portrait's id, image URL and the labels the picker shows, and encodes it for the
 * network. STREAM_CODEC pairs write with the private buffer constructor, which handle the seven
 * fields in one fixed order; only wearRank and wearName may be null.
 */
package net.sysania.portraits.net;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.jetbrains.annotations.Nullable;

/**
 * One portrait as the picker shows it; also the shape of each entry in portraits.json.
 */
public record PortraitData(
    String id,
    String url,
    String rarity,
    @Nullable String wearRank,
    String skinName,
    @Nullable String wearName,
    float floatValue
) {
    public static final StreamCodec<FriendlyByteBuf, PortraitData> STREAM_CODEC =
        StreamCodec.ofMember(PortraitData::write, PortraitData::new);

    /**
     * Reads in exactly write's order; moving one readUtf would shift every later field.
     */
    private PortraitData(FriendlyByteBuf buf) {
        this(buf.readUtf(), buf.readUtf(), buf.readUtf(), buf.readNullable(FriendlyByteBuf::readUtf),
            buf.readUtf(), buf.readNullable(FriendlyByteBuf::readUtf), buf.readFloat());
    }

    private void write(FriendlyByteBuf buf) {
        buf.writeUtf(id);
        buf.writeUtf(url);
        buf.writeUtf(rarity);
        buf.writeNullable(wearRank, FriendlyByteBuf::writeUtf);
        buf.writeUtf(skinName);
        buf.writeNullable(wearName, FriendlyByteBuf::writeUtf);
        buf.writeFloat(floatValue);
    }
}

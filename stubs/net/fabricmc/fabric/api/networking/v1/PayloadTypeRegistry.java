// Stand-in for Fabric.
package net.fabricmc.fabric.api.networking.v1;

import example.PortraitsExample.Channel;

public record PayloadTypeRegistry(Channel channel) {
    public static PayloadTypeRegistry clientboundPlay() { return new PayloadTypeRegistry(Channel.TO_CLIENT); }
    public static PayloadTypeRegistry serverboundPlay() { return new PayloadTypeRegistry(Channel.TO_SERVER); }
    /**
     * Keeps only the type; the codec is ignored.
     */
    public void register(Object type, net.minecraft.network.codec.StreamCodec<?, ?> codec) { channel.types.add(type); }
}

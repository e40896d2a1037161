// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.*;

public class ClientPacketListener implements ClientGamePacketListener {
    public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) {
        // No position or type check here, unlike Minecraft.
        net.minecraft.client.Minecraft.getInstance().level.getBlockEntity(packet.pos()).loadWithComponents(packet.tag()::getString);
    }
}

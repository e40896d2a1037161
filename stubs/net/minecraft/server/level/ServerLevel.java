// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends net.minecraft.world.level.Level {
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        Minecraft.getInstance().level.setBlock(pos, state, flags);
        super.setBlock(pos, state, flags);
    }
    public boolean isClientSide() { return false; }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // Delivers the packet at once when bit 2 is set; Minecraft sends it to tracking players.
        if ((flags & 2) != 0) getBlockEntity(pos).getUpdatePacket().handle(new net.minecraft.client.multiplayer.ClientPacketListener());
    }
}

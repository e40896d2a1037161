/*
 * Per-frame render data for one portrait block: which way it faces, defaulting to north, and the
 * texture to draw, if any.
 */
package net.sysania.portraits.client.render;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;

public class PortraitRenderState extends BlockEntityRenderState {
    public Direction facing = Direction.NORTH;
    @Nullable public Identifier textureId; // null = no texture / loading
}

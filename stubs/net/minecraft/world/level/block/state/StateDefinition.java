// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

public final class StateDefinition {
    public static final class Builder<O, S> {
        /**
         * Ignored here.
         */
        public void add(net.minecraft.world.level.block.state.properties.EnumProperty<?> property) {}
    }
}

// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
    /**
     * Lacks Minecraft's DOWN and UP.
     */
    NORTH, EAST, SOUTH, WEST;
    public Direction getOpposite() { return values()[(ordinal() + 2) % 4]; }
    public float toYRot() { return (ordinal() * 90 + 180) % 360; }
}

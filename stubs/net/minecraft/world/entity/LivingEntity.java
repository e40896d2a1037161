// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    public LivingEntity(Level level) { this.level = level; }
    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
}

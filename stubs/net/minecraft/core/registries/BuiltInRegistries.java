// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.Registry;

public final class BuiltInRegistries {
    public static final Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>();
    public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();
    public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
    public static final List<java.lang.reflect.Method> FREEZE_HEAD = new ArrayList<>();
    /**
     * Calls each method in FREEZE_HEAD with a fresh CallbackInfo; no registry is frozen.
     */
    public static void freeze() throws ReflectiveOperationException {
        for (var handler : FREEZE_HEAD) handler.invoke(null, new org.spongepowered.asm.mixin.injection.callback.CallbackInfo("freeze", false));
    }
}

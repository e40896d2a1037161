/*
 * Mixin that adds the portrait block, item and block entity type to the vanilla built-in
 * registries when they are frozen.
 */
package net.sysania.portraits.fabric.mixin;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.sysania.portraits.registry.PortraitRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BuiltInRegistries.class)
abstract class BuiltInRegistriesMixin {

    /**
     * Registers Portraits block, item, and block entity type into their
     * respective built-in registries at the start of {@code freeze()}.
     */
    @Inject(method = "freeze", at = @At("HEAD"))
    private static void portraits$register(CallbackInfo ci) {
        // Running at the head of freeze() adds these entries before the registries are locked
        // against further registration; all three use the same identifier, each in its own
        // registry.
        Registry.register(BuiltInRegistries.BLOCK, PortraitRegistry.PORTRAIT_BLOCK_ID, PortraitRegistry.PORTRAIT_BLOCK);
        Registry.register(BuiltInRegistries.ITEM, PortraitRegistry.PORTRAIT_BLOCK_ID, PortraitRegistry.PORTRAIT_ITEM);
        Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, PortraitRegistry.PORTRAIT_BLOCK_ID, PortraitRegistry.PORTRAIT_BLOCK_ENTITY);
    }
}

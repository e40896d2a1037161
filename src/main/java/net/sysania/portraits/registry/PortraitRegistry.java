/*
 * Builds the portrait block, its block item and its block entity type as static constants, all
 * under the one id portraits:portrait, for each loader to register. Each object gets its registry
 * key in its properties before it is constructed, and the block entity type is bound to this one
 * block only.
 */
package net.sysania.portraits.registry;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.sysania.portraits.Portraits;
import net.sysania.portraits.block.PortraitBlock;
import net.sysania.portraits.block.PortraitBlockEntity;

/**
 * The block, its item and its block entity type, which each loader registers.
 */
public final class PortraitRegistry {

    public static final Identifier PORTRAIT_BLOCK_ID = Identifier.fromNamespaceAndPath(Portraits.MOD_ID, "portrait");

    public static final Block PORTRAIT_BLOCK = new PortraitBlock(
        BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, PORTRAIT_BLOCK_ID)));

    /**
     * useBlockDescriptionPrefix makes the item take the block's translation key, so item and block
     * share one name.
     */
    public static final Item PORTRAIT_ITEM = new BlockItem(PORTRAIT_BLOCK,
        new Item.Properties().setId(ResourceKey.create(Registries.ITEM, PORTRAIT_BLOCK_ID)).useBlockDescriptionPrefix());

    /**
     * PortraitBlockEntity::new serves as the factory, valid only for PORTRAIT_BLOCK.
     */
    public static final BlockEntityType<PortraitBlockEntity> PORTRAIT_BLOCK_ENTITY =
        new BlockEntityType<>(PortraitBlockEntity::new, Set.of(PORTRAIT_BLOCK));

    // The vanilla tab that holds the glow item frame.
    public static final ResourceKey<CreativeModeTab> CREATIVE_TAB = CreativeModeTabs.FUNCTIONAL_BLOCKS;

    private PortraitRegistry() {}
}

/*
 * Generates block tag data under the the_breach namespace. addTags fills the mod's own spread tag
 * and the vanilla mining tags. Those mining tags decide which tool, and which tool tier, each
 * dismal ore needs.
 */
package com.blamejared.the_breach.neoforge.data.tags;

import com.blamejared.the_breach.tags.TBTags;
import com.blamejared.the_breach.world.level.block.TBBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class TBBlockTagsProvider extends BlockTagsProvider {
    
    public TBBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) {
        super(output, lookup, "the_breach");
    }
    
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Only the dismal and ambiant blocks go into this tag.
        tag(TBTags.Blocks.BRIGHT_CAN_SPREAD_ON)
                .add(TBBlocks.DISMAL.get(), TBBlocks.AMBIANT.get());
        
        // Every block listed here needs a pickaxe, and the two tier tags below split the ores by
        // tier. Coal ore and the bright block are in neither tier tag, so no tier is set for them
        // here.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(TBBlocks.BRIGHT.get(),
                        
                        TBBlocks.DISMAL_IRON_ORE.get(),
                        TBBlocks.DISMAL_COPPER_ORE.get(),
                        TBBlocks.DISMAL_DIAMOND_ORE.get(),
                        TBBlocks.DISMAL_EMERALD_ORE.get(),
                        TBBlocks.DISMAL_GOLD_ORE.get(),
                        TBBlocks.DISMAL_REDSTONE_ORE.get(),
                        TBBlocks.DISMAL_COAL_ORE.get(),
                        TBBlocks.DISMAL_LAPIS_ORE.get()
                );
        
        // Stone tier: iron, lapis and copper ores.
        tag(BlockTags.NEEDS_STONE_TOOL).add(
                TBBlocks.DISMAL_IRON_ORE.get(),
                TBBlocks.DISMAL_LAPIS_ORE.get(),
                TBBlocks.DISMAL_COPPER_ORE.get()
        );
        // Iron tier: diamond, emerald, gold and redstone ores.
        tag(BlockTags.NEEDS_IRON_TOOL).add(
                TBBlocks.DISMAL_DIAMOND_ORE.get(),
                TBBlocks.DISMAL_EMERALD_ORE.get(),
                TBBlocks.DISMAL_GOLD_ORE.get(),
                TBBlocks.DISMAL_REDSTONE_ORE.get()
        );
    }
}

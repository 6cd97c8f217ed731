/*
 * Generates biome tag data under the the_breach namespace. addTags makes the breach-portal tag
 * hold the whole vanilla overworld tag.
 */
package com.blamejared.the_breach.neoforge.data.tags;

import com.blamejared.the_breach.tags.TBTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;

public class TBBiomeTagsProvider extends BiomeTagsProvider {
    
    public TBBiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) {
        super(output, lookup, "the_breach");
    }
    
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        
        // The overworld tag is added by reference, so biomes are taken from that tag when it loads
        // rather than being listed here.
        tag(TBTags.Biomes.HAS_BREACH_PORTAL)
                .addTag(BiomeTags.IS_OVERWORLD);
    }
}

/*
 * Generates timeline tag data, putting the breach timeline into the in-the-breach timeline tag.
 * Unlike the biome and block providers, its constructor passes no mod id to the superclass.
 */
package com.blamejared.the_breach.neoforge.data.tags;

import com.blamejared.the_breach.tags.TBTags;
import com.blamejared.the_breach.world.timeline.TBTimelines;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TimelineTagsProvider;

public class TBTimelineTagsProvider extends TimelineTagsProvider {
    
    public TBTimelineTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) {
        super(output, lookup);
    }
    
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        tag(TBTags.Timelines.IN_THE_BREACH)
                .add(TBTimelines.THE_BREACH);
    }
}

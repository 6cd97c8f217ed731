// Stand-in for Minecraft's DimensionType: a dimension's sky, ceiling, height, infiniburn blocks and timelines.
package net.minecraft.world.level.dimension;

import net.minecraft.core.HolderSet;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.timeline.Timeline;

public record DimensionType(boolean hasSkyLight, boolean hasCeiling, int minY, int height, TagKey<Block> infiniburn, HolderSet<Timeline> timelines) {
}
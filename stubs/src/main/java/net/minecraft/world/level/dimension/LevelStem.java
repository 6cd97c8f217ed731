// Stand-in for Minecraft's LevelStem: a dimension, its type and its generator.
package net.minecraft.world.level.dimension;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;

public record LevelStem(Holder<DimensionType> type, NoiseBasedChunkGenerator generator) {
}
// Stand-in for Minecraft's NoiseBasedChunkGenerator: a level's generator, its biome source and noise settings.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.FixedBiomeSource;

public record NoiseBasedChunkGenerator(FixedBiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
}
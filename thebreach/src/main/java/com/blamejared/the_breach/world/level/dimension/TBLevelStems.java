/*
 * Defines the registry keys for the breach dimension and, during data bootstrapping, builds its
 * level stem by pairing the breach dimension type with a noise-based chunk generator. The
 * generator takes its biome and noise settings from lookups in the same bootstrap context, so
 * those entries must be resolvable when this runs.
 */
package com.blamejared.the_breach.world.level.dimension;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.world.level.biome.TBBiomes;
import com.blamejared.the_breach.world.level.levelgen.TBNoiseGeneratorSettings;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

public class TBLevelStems {
    
    /**
     * The stem key and the level key below share one identifier but live in different registries:
     * one names the dimension type and generator pairing, the other the running world.
     */
    public static final ResourceKey<LevelStem> THE_BREACH = TBConstants.rc(Registries.LEVEL_STEM, "the_breach");
    public static final ResourceKey<Level> THE_BREACH_LEVEL = ResourceKey.create(Registries.DIMENSION, TBConstants.id("the_breach"));
    
    public static void bootstrap(BootstrapContext<LevelStem> context) {
        
        final HolderGetter<DimensionType> dimensions = context.lookup(Registries.DIMENSION_TYPE);
        final HolderGetter<Biome> biomes = context.lookup(Registries.BIOME);
        final HolderGetter<NoiseGeneratorSettings> noiseSettings = context.lookup(Registries.NOISE_SETTINGS);
        
        // getOrThrow fails the whole bootstrap if the dimension type key is not present in the
        // lookup.
        Holder.Reference<DimensionType> theBreachDimensionType = dimensions.getOrThrow(TBDimensionTypes.THE_BREACH);
        
        // A fixed biome source assigns the single breach biome to every position, so biome layout
        // never varies and terrain shape comes entirely from the breach noise settings.
        NoiseBasedChunkGenerator noiseBasedChunkGenerator = new NoiseBasedChunkGenerator(new FixedBiomeSource(biomes.getOrThrow(TBBiomes.THE_BREACH)), noiseSettings.getOrThrow(TBNoiseGeneratorSettings.THE_BREACH));
        
        
        context.register(THE_BREACH, new LevelStem(theBreachDimensionType, noiseBasedChunkGenerator));
        
    }
    
}

// Stand-in for NeoForge's BiomeModifiers: here only the modifier adding placed features to biomes.
package net.neoforged.neoforge.common.world;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifiers {
	public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, List<Holder<PlacedFeature>> features, GenerationStep.Decoration step) implements BiomeModifier {
	}
}
// Stand-in for Minecraft's BiomeGenerationSettings: a biome's carvers and, per decoration step, its placed features in order.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record BiomeGenerationSettings(List<Holder<ConfiguredWorldCarver<?>>> carvers, Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features) {
	public static class Builder {
		private final HolderGetter<PlacedFeature> placedFeatures;
		private final HolderGetter<ConfiguredWorldCarver<?>> carvers;
		private final List<Holder<ConfiguredWorldCarver<?>>> carverList = new ArrayList<>();
		private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new LinkedHashMap<>();
		public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> carvers) {
			this.placedFeatures = placedFeatures;
			this.carvers = carvers;
		}
		public Builder addCarver(ResourceKey<ConfiguredWorldCarver<?>> carver) {
			carverList.add(carvers.getOrThrow(carver));
			return this;
		}
		public Builder addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
			// Only steps that have a feature added get an entry in this map, whereas Minecraft
			// keeps one feature list for every step up to the highest one used.
			features.computeIfAbsent(step, s -> new ArrayList<>()).add(placedFeatures.getOrThrow(feature));
			return this;
		}
		public BiomeGenerationSettings build() {
			return new BiomeGenerationSettings(carverList, features);
		}
	}
}

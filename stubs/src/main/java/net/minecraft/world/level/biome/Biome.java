// Stand-in for Minecraft's Biome: weather, environment attributes, effects, spawns and generation of a biome.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.world.attribute.EnvironmentAttribute;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, Map<EnvironmentAttribute<?>, Object> attributes,
					BiomeSpecialEffects effects, MobSpawnSettings spawnSettings, BiomeGenerationSettings generationSettings) {
	public static class BiomeBuilder {
		/**
		 * Precipitation defaults to false here, whereas Minecraft's biome builder starts with it
		 * set to true.
		 */
		private boolean hasPrecipitation;
		private float temperature;
		private float downfall;
		private final Map<EnvironmentAttribute<?>, Object> attributes = new LinkedHashMap<>();
		private BiomeSpecialEffects effects;
		private MobSpawnSettings spawnSettings;
		private BiomeGenerationSettings generationSettings;
		public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) {
			this.hasPrecipitation = hasPrecipitation;
			return this;
		}
		public BiomeBuilder temperature(float temperature) {
			this.temperature = temperature;
			return this;
		}
		public BiomeBuilder downfall(float downfall) {
			this.downfall = downfall;
			return this;
		}
		public <T> BiomeBuilder setAttribute(EnvironmentAttribute<T> attribute, T value) {
			attributes.put(attribute, value);
			return this;
		}
		public BiomeBuilder specialEffects(BiomeSpecialEffects effects) {
			this.effects = effects;
			return this;
		}
		public BiomeBuilder mobSpawnSettings(MobSpawnSettings spawnSettings) {
			this.spawnSettings = spawnSettings;
			return this;
		}
		public BiomeBuilder generationSettings(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}
		/**
		 * Unset settings build here as null or zero, whereas Minecraft's build throws when
		 * temperature, downfall, effects, spawn settings or generation settings are missing.
		 */
		public Biome build() {
			return new Biome(hasPrecipitation, temperature, downfall, attributes, effects, spawnSettings, generationSettings);
		}
	}
}

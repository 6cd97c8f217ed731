// Stand-in for Minecraft's MobSpawnSettings: the weighted spawns of a biome per mob category.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.world.entity.*;

public record MobSpawnSettings(Map<MobCategory, List<Weighted>> spawners) {
	public record SpawnerData(EntityType<?> type, int minCount, int maxCount) {
	}
	/**
	 * Any weight is accepted here, whereas Minecraft's weighted entry throws on a negative weight.
	 */
	public record Weighted(SpawnerData data, int weight) {
	}
	public static class Builder {
		private final Map<MobCategory, List<Weighted>> spawners = new LinkedHashMap<>();
		public Builder addSpawn(MobCategory category, int weight, SpawnerData data) {
			spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(new Weighted(data, weight));
			return this;
		}
		public MobSpawnSettings build() {
			return new MobSpawnSettings(spawners);
		}
	}
}

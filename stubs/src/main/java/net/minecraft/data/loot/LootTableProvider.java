// Stand-in for Minecraft's LootTableProvider: writes each sub-provider's tables to data/<ns>/loot_table/<path>.json.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableProvider implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	private final Set<ResourceKey<LootTable>> requiredTables;
	private final List<SubProviderEntry> subProviders;
	private final CompletableFuture<HolderLookup.Provider> registries;
	public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
		this.pathProvider = output.createRegistryElementsPathProvider(Registries.LOOT_TABLE);
		this.requiredTables = requiredTables;
		this.subProviders = subProviders;
		this.registries = registries;
	}
	@Override
	public CompletableFuture<?> run(CachedOutput output) {
		return registries.thenAccept(lookup -> {
			Map<ResourceKey<LootTable>, JsonObject> tables = new LinkedHashMap<>();
			for (SubProviderEntry entry : subProviders) {
				entry.provider().apply(lookup).generate((key, table) -> {
					if (tables.put(key, table.toJson(entry.paramSet())) != null) {
						throw new IllegalStateException("Duplicate loot table " + key.identifier());
					}
				});
			}
			// Only the first missing key is reported and nothing else is validated, while the game
			// validates every table and reports all problems together.
			requiredTables.stream().filter(key -> !tables.containsKey(key)).findFirst().ifPresent(key -> {
				throw new IllegalStateException("Missing loot table " + key.identifier());
			});
			tables.forEach((key, json) -> DataProvider.saveStable(output, json, pathProvider.json(key.identifier())).join());
		});
	}
	@Override
	public String getName() {
		return "Loot Tables";
	}
	public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, Identifier paramSet) {
	}
}

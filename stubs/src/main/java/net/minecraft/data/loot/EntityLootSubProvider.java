// Stand-in for Minecraft's EntityLootSubProvider: an entity's loot table under <ns>:entities/<path>; every known type must have one.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
	private final Map<EntityType<?>, LootTable.Builder> map = new LinkedHashMap<>();
	protected EntityLootSubProvider(HolderLookup.Provider registries) {
	}
	public abstract void generate();
	protected abstract Stream<EntityType<?>> getKnownEntityTypes();
	protected void add(EntityType<?> type, LootTable.Builder table) {
		map.put(type, table);
	}
	@Override
	public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
		generate();
		// Every known type needs a table here, while the game skips types with no default table
		// and rejects tables for types it does not know.
		getKnownEntityTypes().forEach(type -> {
			Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
			LootTable.Builder table = map.get(type);
			if (table == null) {
				throw new IllegalStateException("Missing loot table for entity " + id);
			}
			output.accept(ResourceKey.create(Registries.LOOT_TABLE, id.withPrefix("entities/")), table);
		});
	}
}

// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: builds a registry set over a lookup and writes the entries of some namespaces as JSON.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.*;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class DatapackBuiltinEntriesProvider implements DataProvider {
	/**
	 * Entries are written by Gson reflection over their fields, with snake_case names and with
	 * holders, tags, keys, enums and registered objects turned into id strings. NeoForge instead
	 * encodes each entry with its registry's codec, so field names and layout can differ from real
	 * data packs.
	 */
	private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
			.enableComplexMapKeySerialization().registerTypeAdapterFactory(new TypeAdapterFactory() {
				@Override
				public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
					TypeAdapterFactory self = this;
					return new TypeAdapter<>() {
						@Override
						public void write(JsonWriter out, T value) throws IOException {
							JsonElement id = asId(value);
							if (id != null) {
								gson.toJson(id, out);
							} else {
								gson.getDelegateAdapter(self, type).write(out, value);
							}
						}
						@Override
						public T read(JsonReader in) {
							throw new UnsupportedOperationException();
						}
					};
				}
			}).create();
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registries;
	private final RegistrySetBuilder builder;
	private final Set<String> modIds;
	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
		this.output = output;
		this.registries = registries.thenApply(builder::build);
		this.builder = builder;
		this.modIds = modIds;
	}
	public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
		return registries;
	}
	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		return registries.thenCompose(lookup -> CompletableFuture.allOf(builder.getEntryKeys().stream()
				.flatMap(registry -> lookup.lookupOrThrow(registry).listElements()
						.filter(entry -> modIds.contains(entry.key().identifier().getNamespace()))
						.map(entry -> DataProvider.saveStable(cache, GSON.toJsonTree(entry.value()), output.createRegistryElementsPathProvider(registry).json(entry.key().identifier()))))
				.toArray(CompletableFuture[]::new)));
	}
	@Override
	public String getName() {
		return "Registries";
	}
	@SuppressWarnings("unchecked")
	private static JsonElement asId(Object value) {
		if (value instanceof Holder<?> holder) {
			return new JsonPrimitive(holder.unwrapKey().orElseThrow().identifier().toString());
		} else if (value instanceof HolderSet.Named<?> set) {
			return new JsonPrimitive("#" + set.key().location());
		} else if (value instanceof TagKey<?> tag) {
			return new JsonPrimitive("#" + tag.location());
		} else if (value instanceof ResourceKey<?> key) {
			return new JsonPrimitive(key.identifier().toString());
		} else if (value instanceof Identifier id) {
			return new JsonPrimitive(id.toString());
		} else if (value instanceof Enum<?> constant) {
			return new JsonPrimitive(constant.name().toLowerCase(Locale.ROOT));
		} else if (value instanceof BlockState state) {
			return BlockState.CODEC.encode(state);
		}
		for (MappedRegistry<?> registry : BuiltInRegistries.all()) {
			Identifier id = ((MappedRegistry<Object>) registry).getKey(value);
			if (id != null) {
				return new JsonPrimitive(id.toString());
			}
		}
		return null;
	}
}

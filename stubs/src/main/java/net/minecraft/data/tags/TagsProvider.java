// Stand-in for Minecraft's TagsProvider: writes each tag built in addTags to data/<tag namespace>/tags/<registry>/<path>.json.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final Map<TagKey<T>, List<String>> builders = new LinkedHashMap<>();
	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
		this.lookupProvider = lookupProvider;
		this.registryKey = registryKey;
	}
	protected abstract void addTags(HolderLookup.Provider provider);
	protected <E> TagAppender<E, T> appender(TagKey<T> tag, Function<E, Identifier> id) {
		return new TagAppender<>(builders.computeIfAbsent(tag, key -> new ArrayList<>()), id);
	}
	@Override
	public CompletableFuture<?> run(CachedOutput output) {
		return lookupProvider.thenAccept(provider -> {
			addTags(provider);
			// Element ids and tag references are written unchecked, while the game fails the run
			// when a required element or tag does not exist.
			builders.forEach((tag, values) -> {
				JsonArray array = new JsonArray();
				values.forEach(array::add);
				JsonObject json = new JsonObject();
				json.add("values", array);
				DataProvider.saveStable(output, json, pathProvider.json(tag.location())).join();
			});
		});
	}
	@Override
	public String getName() {
		return "Tags for " + registryKey.identifier();
	}
}

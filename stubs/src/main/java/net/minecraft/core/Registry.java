// Stand-in for Minecraft's Registry: ids to values and back, holders and tags.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

import org.jspecify.annotations.Nullable;

public interface Registry<T> extends HolderLookup.RegistryLookup<T>, Iterable<T> {
	@Override
	ResourceKey<? extends Registry<T>> key();
	@Nullable T getValue(Identifier id);
	@Nullable Identifier getKey(T value);
	Optional<Holder.Reference<T>> get(Identifier id);
	Holder.Reference<T> wrapAsHolder(T value);
	Set<Identifier> keySet();
	Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);
	default boolean containsKey(Identifier id) {
		return get(id).isPresent();
	}
	static <T> Holder.Reference<T> register(Registry<? super T> registry, ResourceKey<T> key, T value) {
		@SuppressWarnings("unchecked")
		MappedRegistry<T> mapped = (MappedRegistry<T>) registry;
		return mapped.register(key, value);
	}
	static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		@SuppressWarnings("unchecked")
		MappedRegistry<T> mapped = (MappedRegistry<T>) registry;
		mapped.register(ResourceKey.create(mapped.key(), id), value);
		return value;
	}
}
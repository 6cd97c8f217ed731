// Stand-in for Minecraft's MappedRegistry: an ordered, writable registry with tags bound from data.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

import org.jspecify.annotations.Nullable;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();
	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}
	/**
	 * Never refuses an entry once the registry is in use; Minecraft's MappedRegistry throws after
	 * it is frozen and takes registration info with each entry.
	 */
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		if (byId.containsKey(entryKey.identifier())) {
			throw new IllegalStateException("Adding duplicate key '" + entryKey.identifier() + "' to registry " + key.identifier());
		}
		Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
		byId.put(entryKey.identifier(), holder);
		byValue.put(value, holder);
		return holder;
	}
	public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
		tags.clear();
		tags.putAll(newTags);
		Map<Holder.Reference<T>, Set<TagKey<T>>> perHolder = new IdentityHashMap<>();
		byId.values().forEach(h -> perHolder.put(h, new java.util.HashSet<>()));
		newTags.forEach((tag, holders) -> holders.forEach(h -> {
			if (h instanceof Holder.Reference<T> ref && perHolder.containsKey(ref)) {
				perHolder.get(ref).add(tag);
			}
		}));
		perHolder.forEach(Holder.Reference::bindTags);
	}
	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}
	@Override
	public @Nullable T getValue(Identifier id) {
		Holder.Reference<T> holder = byId.get(id);
		return holder == null ? null : holder.value();
	}
	@Override
	public @Nullable Identifier getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().identifier();
	}
	@Override
	public Optional<Holder.Reference<T>> get(Identifier id) {
		return Optional.ofNullable(byId.get(id));
	}
	@Override
	public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
		return get(entryKey.identifier());
	}
	@Override
	public Holder.Reference<T> wrapAsHolder(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		if (holder == null) {
			throw new IllegalStateException("Unregistered value in " + key.identifier() + ": " + value);
		}
		return holder;
	}
	@Override
	public Set<Identifier> keySet() {
		return byId.keySet();
	}
	@Override
	public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
		return tags.getOrDefault(tag, List.of());
	}
	@Override
	public Stream<Holder.Reference<T>> listElements() {
		return new ArrayList<>(byId.values()).stream();
	}
	@Override
	public Iterator<T> iterator() {
		return listElements().map(Holder.Reference::value).iterator();
	}
}

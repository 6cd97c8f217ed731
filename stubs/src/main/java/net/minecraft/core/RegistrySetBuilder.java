// Stand-in for Minecraft's RegistrySetBuilder: runs registry bootstraps in order into a lookup over a base lookup.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
	private final List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>();
	private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();
	public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		keys.add(key);
		bootstraps.add(bootstrap);
		return this;
	}
	public List<ResourceKey<? extends Registry<?>>> getEntryKeys() {
		return keys;
	}
	public HolderLookup.Provider build(HolderLookup.Provider base) {
		Map<ResourceKey<?>, Holder.Reference<?>> refs = new LinkedHashMap<>();
		bootstraps.forEach(bootstrap -> run(bootstrap, refs, base));
		// Only the first unbound reference is named, while the game collects every unbound or
		// missing entry and throws them together.
		refs.values().stream().filter(ref -> !ref.isBound()).findFirst().ifPresent(ref -> {
			throw new IllegalStateException("Missing registration of " + ref.key().identifier() + " in " + ref.key().registry());
		});
		return new HolderLookup.Provider() {
			@Override
			public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registry) {
				// Gives a lookup for any registry key, added or not, while the game's provider
				// gives empty for a registry outside the built set and its base.
				return Optional.of(new Lookup<>(registry, refs, base));
			}
		};
	}
	private static <T> void run(RegistryBootstrap<T> bootstrap, Map<ResourceKey<?>, Holder.Reference<?>> refs, HolderLookup.Provider base) {
		bootstrap.run(new BootstrapContext<>() {
			@Override
			public Holder.Reference<T> register(ResourceKey<T> key, T value) {
				Holder.Reference<T> ref = reference(refs, key);
				if (ref.isBound()) {
					throw new IllegalStateException("Duplicate registration of " + key.identifier());
				}
				ref.bindValue(value);
				return ref;
			}
			@Override
			public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<S>> registry) {
				Lookup<S> lookup = new Lookup<>(registry, refs, base);
				return key -> Optional.of(lookup.get(key).orElseGet(() -> reference(refs, key)));
			}
		});
	}
	@SuppressWarnings("unchecked")
	private static <T> Holder.Reference<T> reference(Map<ResourceKey<?>, Holder.Reference<?>> refs, ResourceKey<T> key) {
		return (Holder.Reference<T>) refs.computeIfAbsent(key, k -> new Holder.Reference<>(key, null));
	}
	@FunctionalInterface
	public interface RegistryBootstrap<T> {
		void run(BootstrapContext<T> context);
	}
	private record Lookup<T>(ResourceKey<? extends Registry<? extends T>> key, Map<ResourceKey<?>, Holder.Reference<?>> refs,
							 HolderLookup.Provider base) implements HolderLookup.RegistryLookup<T> {
		@Override
		@SuppressWarnings("unchecked")
		public Optional<Holder.Reference<T>> get(ResourceKey<T> entry) {
			Holder.Reference<T> ref = (Holder.Reference<T>) refs.get(entry);
			return ref != null ? Optional.of(ref) : base.<T>lookup(key).flatMap(lookup -> lookup.get(entry));
		}
		@Override
		@SuppressWarnings("unchecked")
		public Stream<Holder.Reference<T>> listElements() {
			Stream<Holder.Reference<T>> built = refs.values().stream().filter(ref -> ref.key().isFor(key)).map(ref -> (Holder.Reference<T>) ref);
			return Stream.concat(base.<T>lookup(key).stream().flatMap(HolderLookup::listElements), built);
		}
	}
}

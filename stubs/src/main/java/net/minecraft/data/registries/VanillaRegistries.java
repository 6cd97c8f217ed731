// Stand-in for Minecraft's VanillaRegistries: the game's lookup, its built-in registries and, for the others, its keys.
package net.minecraft.data.registries;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public final class VanillaRegistries {
	public static HolderLookup.Provider createLookup() {
		return new HolderLookup.Provider() {
			@Override
			public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registry) {
				return Optional.of(BuiltInRegistries.<T>get(registry).<HolderLookup.RegistryLookup<T>>map(r -> r).orElseGet(() -> new GameEntries<>(registry)));
			}
		};
	}
	private record GameEntries<T>(ResourceKey<? extends Registry<? extends T>> key) implements HolderLookup.RegistryLookup<T> {
		@Override
		public Optional<Holder.Reference<T>> get(ResourceKey<T> entry) {
			// Any minecraft: key resolves to an unbound holder, real or not, while the game's
			// lookup holds only real, bound entries.
			return entry.identifier().getNamespace().equals("minecraft") ? Optional.of(new Holder.Reference<>(entry, null)) : Optional.empty();
		}
		@Override
		public Stream<Holder.Reference<T>> listElements() {
			return Stream.empty();
		}
	}
}

// Stand-in for NeoForge's DeferredHolder: a registry entry named before it exists, bound when it registers.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<? extends Registry<R>> registryKey;
	private final ResourceKey<R> key;
	protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceKey<R> key) {
		this.registryKey = registryKey;
		this.key = key;
	}
	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, Identifier id) {
		return new DeferredHolder<>(registryKey, ResourceKey.create(registryKey, id));
	}
	public Holder.Reference<R> getDelegate() {
		// An unregistered key throws IllegalStateException in this stub; NeoForge's value() throws
		// NullPointerException for an unbound holder.
		return BuiltInRegistries.<R>get(registryKey).flatMap(r -> r.get(key))
				.orElseThrow(() -> new IllegalStateException("Registry entry not present: " + key.identifier()));
	}
	@Override
	public R value() {
		return getDelegate().value();
	}
	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) value();
	}
	public Identifier getId() {
		return key.identifier();
	}
	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}
	@Override
	public boolean is(TagKey<R> tag) {
		return getDelegate().is(tag);
	}
	@Override
	public boolean equals(Object o) {
		return o instanceof DeferredHolder<?, ?> other && other.key == key;
	}
	@Override
	public int hashCode() {
		return key.hashCode();
	}
	@Override
	public String toString() {
		return "DeferredHolder{" + key + "}";
	}
}

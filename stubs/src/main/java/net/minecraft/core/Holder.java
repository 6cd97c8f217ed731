// Stand-in for Minecraft's Holder: a value, directly or by registry key, with the tags bound to it.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();
	default boolean is(TagKey<T> tag) {
		return false;
	}
	default boolean is(ResourceKey<T> key) {
		return unwrapKey().filter(k -> k == key).isPresent();
	}
	default Optional<ResourceKey<T>> unwrapKey() {
		return Optional.empty();
	}
	static <T> Holder<T> direct(T value) {
		return () -> value;
	}
	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;
		/**
		 * Starts empty, so is(tag) answers false before tags are bound; Minecraft's Reference
		 * throws when its tags are read before binding.
		 */
		private Set<TagKey<T>> tags = Set.of();
		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}
		public ResourceKey<T> key() {
			return key;
		}
		@Override
		public T value() {
			if (value == null) {
				throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
			}
			return value;
		}
		public boolean isBound() {
			return value != null;
		}
		public void bindValue(T value) {
			this.value = value;
		}
		public void bindTags(Set<TagKey<T>> tags) {
			this.tags = Set.copyOf(tags);
		}
		public Set<TagKey<T>> tags() {
			return tags;
		}
		@Override
		public boolean is(TagKey<T> tag) {
			return tags.contains(tag);
		}
		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}
		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}

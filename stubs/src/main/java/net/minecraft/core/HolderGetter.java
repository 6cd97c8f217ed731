// Stand-in for Minecraft's HolderGetter: looks up holders by key and named sets by tag.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);
	default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
	}
	default HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
		return new HolderSet.Named<>(tag);
	}
}
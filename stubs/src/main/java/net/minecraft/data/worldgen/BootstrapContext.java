// Stand-in for Minecraft's BootstrapContext: what a registry bootstrap registers its entries in and looks other entries up through.
package net.minecraft.data.worldgen;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public interface BootstrapContext<T> {
	Holder.Reference<T> register(ResourceKey<T> key, T value);
	<S> HolderGetter<S> lookup(ResourceKey<? extends Registry<S>> registry);
}
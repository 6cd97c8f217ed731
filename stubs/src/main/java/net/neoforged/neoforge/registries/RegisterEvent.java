// Stand-in for NeoForge's RegisterEvent: fired once per built-in registry; registers entries into it.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
	private final ResourceKey<? extends Registry<?>> registryKey;
	private final MappedRegistry<?> registry;
	public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, MappedRegistry<?> registry) {
		this.registryKey = registryKey;
		this.registry = registry;
	}
	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return registryKey;
	}
	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> key, Identifier id, Supplier<T> value) {
		if (key == registryKey) {
			((MappedRegistry<T>) registry).register(ResourceKey.create(key, id), value.get());
		}
	}
}
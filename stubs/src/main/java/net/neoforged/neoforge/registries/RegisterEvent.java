// Stand-in for NeoForge's RegisterEvent: fired once per built-in registry; registers entries into it.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
	private final MappedRegistry<?> registry;
	public RegisterEvent(MappedRegistry<?> registry) {
		this.registry = registry;
	}
	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return registry.key();
	}
	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> key, Identifier id, Supplier<T> value) {
		if (key == registry.key()) {
			((MappedRegistry<T>) registry).register(ResourceKey.create(key, id), value.get());
		}
	}
}
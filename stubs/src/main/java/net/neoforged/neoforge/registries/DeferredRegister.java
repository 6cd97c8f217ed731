// Stand-in for NeoForge's DeferredRegister: registers suppliers when the mod bus fires RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	private final Map<DeferredHolder<T, ? extends T>, Function<Identifier, ? extends T>> entries = new LinkedHashMap<>();
	private boolean registered;
	protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modId) {
		return new DeferredRegister<>(registryKey, modId);
	}
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		return register(name, id -> supplier.get());
	}
	public <I extends T> DeferredHolder<T, I> register(String name, Function<Identifier, ? extends I> func) {
		if (registered) {
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
		}
		Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
		DeferredHolder<T, I> holder = DeferredHolder.create(registryKey, id);
		if (entries.putIfAbsent(holder, func) != null) {
			throw new IllegalArgumentException("Duplicate registration " + id);
		}
		return holder;
	}
	public void register(IEventBus bus) {
		// Each call adds another listener here; NeoForge throws IllegalStateException when a
		// register is attached to a second bus.
		bus.addListener(RegisterEvent.class, this::addEntries);
	}
	public Collection<DeferredHolder<T, ? extends T>> getEntries() {
		return Collections.unmodifiableSet(entries.keySet());
	}
	public ResourceKey<? extends Registry<T>> getRegistryKey() {
		return registryKey;
	}
	private void addEntries(RegisterEvent event) {
		if (event.getRegistryKey() != registryKey) {
			return;
		}
		registered = true;
		entries.forEach((holder, func) -> event.register(registryKey, holder.getId(), () -> func.apply(holder.getId())));
	}
}

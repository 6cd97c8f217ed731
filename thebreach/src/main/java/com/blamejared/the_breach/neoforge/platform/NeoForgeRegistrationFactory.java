/*
 * Backs the mod's loader-neutral registration API with NeoForge's DeferredRegister. create finds
 * the named mod's container, makes a DeferredRegister for the registry and attaches it to that
 * mod's event bus, so entries are registered when RegisterEvent fires for that registry. Each
 * register call returns a RegistryObject that resolves through its DeferredHolder, and the
 * provider keeps the returned objects in call order for getEntries.
 */
package com.blamejared.the_breach.neoforge.platform;

import com.blamejared.the_breach.Util;
import com.blamejared.the_breach.platform.RegistrationProvider;
import com.blamejared.the_breach.platform.RegistryObject;
import com.google.auto.service.AutoService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@AutoService(RegistrationProvider.Factory.class)
public class NeoForgeRegistrationFactory implements RegistrationProvider.Factory {
	
	@Override
	public <T> RegistrationProvider<T> create(ResourceKey<? extends Registry<T>> resourceKey, String modId) {
		// Fails at once for a mod id that ModList does not know, because the register has to hang
		// off that mod's own bus.
		final ModContainer container = ModList.get()
				.getModContainerById(modId)
				.orElseThrow(() -> new IllegalArgumentException("Mod " + modId + " is not loaded"));
		final DeferredRegister<T> register = DeferredRegister.create(resourceKey, modId);
		register.register(container.getEventBus());
		return new Provider<>(modId, register);
	}
	
	private static class Provider<T> implements RegistrationProvider<T> {
		
		private final String modId;
		private final DeferredRegister<T> registry;
		private final List<RegistryObject<T>> entries = new ArrayList<>();
		
		private Provider(String modId, DeferredRegister<T> registry) {
			this.modId = modId;
			this.registry = registry;
		}
		
		@Override
		public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
			// DeferredRegister throws here for a duplicate name or for a call made after
			// RegisterEvent has fired.
			final DeferredHolder<T, I> holder = registry.register(name, supplier);
			final RegistryObject<I> object = new RegistryObject<>() {
				@Override
				public I get() {
					// Fails until RegisterEvent has registered the entry.
					return holder.get();
				}
				
				@Override
				public Holder<I> asHolder() {
					// The registry's own holder, so it matches the entry wherever holders are compared.
					return Util.uncheck(holder.getDelegate());
				}
			};
			entries.add(Util.uncheck(object));
			return object;
		}
		
		@Override
		public Collection<RegistryObject<T>> getEntries() {
			return Collections.unmodifiableList(entries);
		}
		
		@Override
		public String getModId() {
			return modId;
		}
		
		@Override
		public ResourceKey<? extends Registry<T>> resourceKey() {
			return registry.getRegistryKey();
		}
	}
}

// Stand-in for NeoForge's GatherDataEvent: the data run's event, fired on the mod bus to collect providers.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public final class GatherDataEvent {
	public static class Client extends Event implements IModBusEvent {
		private final DataGenerator generator;
		private final CompletableFuture<HolderLookup.Provider> lookupProvider;
		public Client(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
			this.generator = generator;
			this.lookupProvider = lookupProvider;
		}
		public DataGenerator getGenerator() {
			return generator;
		}
		public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
			return lookupProvider;
		}
		public <T extends DataProvider> T addProvider(T provider) {
			return generator.addProvider(provider);
		}
	}
}
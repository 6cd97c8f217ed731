// Stand-in for FML's ModList: the loaded mods' containers by mod id.
package net.neoforged.fml;

import java.util.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModContainer> containers = new LinkedHashMap<>();
	public static ModList get() {
		return INSTANCE;
	}
	public synchronized void add(ModContainer container) {
		containers.put(container.getModId(), container);
	}
	public synchronized boolean isLoaded(String modId) {
		return containers.containsKey(modId);
	}
	public synchronized Optional<ModContainer> getModContainerById(String modId) {
		return Optional.ofNullable(containers.get(modId));
	}
	/**
	 * Returns the containers, where FML's getMods lists mod infos.
	 */
	public synchronized Collection<ModContainer> getMods() {
		return List.copyOf(containers.values());
	}
}

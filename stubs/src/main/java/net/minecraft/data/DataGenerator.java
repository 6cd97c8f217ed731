// Stand-in for Minecraft's DataGenerator: runs its providers in order into one output folder.
package net.minecraft.data;

import java.nio.file.*;
import java.util.*;

public class DataGenerator {
	private final PackOutput output;
	private final List<DataProvider> providers = new ArrayList<>();
	public DataGenerator(Path outputFolder) {
		this.output = new PackOutput(outputFolder);
	}
	public PackOutput getPackOutput() {
		return output;
	}
	public <T extends DataProvider> T addProvider(T provider) {
		providers.add(provider);
		return provider;
	}
	public int run() {
		int[] written = {0};
		// Writes every file on each run, with no hash cache to skip unchanged ones as the game's
		// does.
		CachedOutput cache = (path, data) -> {
			Files.createDirectories(path.getParent());
			Files.write(path, data);
			written[0]++;
		};
		for (DataProvider provider : providers) {
			provider.run(cache).join();
		}
		return written[0];
	}
}

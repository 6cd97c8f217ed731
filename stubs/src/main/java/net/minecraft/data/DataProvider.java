// Stand-in for Minecraft's DataProvider: one generator of pack files in the data run.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.*;

public interface DataProvider {
	CompletableFuture<?> run(CachedOutput output);
	String getName();
	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
		try {
			// Writes at once on the calling thread and keeps key order, unlike the game's write,
			// which is asynchronous and sorts keys.
			String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json);
			output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) {
			return CompletableFuture.failedFuture(e);
		}
	}
}

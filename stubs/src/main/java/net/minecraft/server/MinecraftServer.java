// Stand-in for Minecraft's MinecraftServer: an overworld plus a level per dimension stem found in the data on the class path.
package net.minecraft.server;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import com.google.gson.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.attribute.EnvironmentAttribute;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.neoforged.fml.loading.ModFile;

import org.jspecify.annotations.Nullable;

public class MinecraftServer {
	private static final Pattern STEM = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	/**
	 * A fixed spawn at 0, 64, 0 in the overworld, where the game reads the spawn from saved level
	 * data.
	 */
	private LevelData.RespawnData respawnData = new LevelData.RespawnData(Level.OVERWORLD, new BlockPos(0, 64, 0), 0.0F, 0.0F);
	public MinecraftServer() {
		// The overworld gets fixed bounds and no attributes here instead of being built from its
		// data files.
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, -64, 384, Map.of()));
	}
	public static MinecraftServer create() throws IOException {
		MinecraftServer server = new MinecraftServer();
		for (String stem : stems()) {
			Matcher m = STEM.matcher(stem);
			m.matches();
			JsonObject json = read(stem).getAsJsonObject();
			Identifier type = Identifier.parse(json.get("type").getAsString());
			JsonObject dimensionType = read("data/" + type.getNamespace() + "/dimension_type/" + type.getPath() + ".json").getAsJsonObject();
			// Only a biome source carrying a single biome field is read, so each stem's level
			// takes all its attributes from that one biome.
			Identifier biome = Identifier.parse(json.getAsJsonObject("generator").getAsJsonObject("biome_source").get("biome").getAsString());
			JsonObject biomeJson = read("data/" + biome.getNamespace() + "/worldgen/biome/" + biome.getPath() + ".json").getAsJsonObject();
			Map<EnvironmentAttribute<?>, Object> attributes = new HashMap<>();
			if (biomeJson.has("attributes")) {
				for (Map.Entry<String, JsonElement> entry : biomeJson.getAsJsonObject("attributes").entrySet()) {
					EnvironmentAttribute<?> attribute = BuiltInRegistries.ENVIRONMENT_ATTRIBUTE.getValue(Identifier.parse(entry.getKey()));
					// Attributes whose type has no decoder are dropped here, while the game
					// decodes every attribute a biome sets.
					if (attribute != null && attribute.type().decoder() != null) {
						attributes.put(attribute, attribute.type().decoder().apply(entry.getValue()));
					}
				}
			}
			ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath(m.group(1), m.group(2)));
			server.levels.put(key, new ServerLevel(server, key, dimensionType.get("min_y").getAsInt(), dimensionType.get("height").getAsInt(), attributes));
		}
		return server;
	}
	private static JsonElement read(String resource) throws IOException {
		URL url = MinecraftServer.class.getClassLoader().getResource(resource);
		if (url == null) {
			throw new IOException("Missing " + resource + " on the class path");
		}
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader);
		}
	}
	private static List<String> stems() throws IOException {
		List<String> found = new ArrayList<>();
		for (ModFile file : ModFile.all()) {
			try (Stream<Path> files = Files.walk(file.root())) {
				files.map(p -> file.root().relativize(p).toString()).filter(p -> STEM.matcher(p).matches()).forEach(found::add);
			}
		}
		return found;
	}
	public @Nullable ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}
	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}
	public LevelData.RespawnData getRespawnData() {
		return respawnData;
	}
}

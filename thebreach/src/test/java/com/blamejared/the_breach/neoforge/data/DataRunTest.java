/*
 * Runs the data generator into a temporary directory and reads back the JSON it writes. The checks
 * cover language strings, tags, block states and models, loot tables, recipes, the biome, the
 * dimension, noise settings, the timeline and the placed and configured features. A second test
 * round-trips the portal configuration codec and checks that its flag is required. Each value is
 * read from the path the generator wrote it to, so moving or renaming a generated file breaks the
 * matching assertion.
 */
package com.blamejared.the_breach.neoforge.data;

import com.blamejared.the_breach.world.level.levelgen.feature.configurations.BreachPortalConfiguration;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.neoforged.fml.loading.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataRunTest {

	/**
	 * Appends ".json" to the relative path and parses the file as an object. It throws if the file
	 * is missing or is not a JSON object.
	 */
	private static JsonObject json(Path root, String path) throws Exception {
		return JsonParser.parseString(Files.readString(root.resolve(path + ".json"))).getAsJsonObject();
	}

	@Test
	void dataRunWritesThePack(@TempDir Path out) throws Exception {
		// A status of 0 means the data run completed.
		assertEquals(0, Launcher.runData(out));

		final JsonObject lang = json(out, "assets/the_breach/lang/en_us");
		assertEquals("Dismal Iron Ore", lang.get("block.the_breach.dismal_iron_ore").getAsString());
		assertEquals("Bleak Mumbles", lang.get("item.the_breach.mumbles").getAsString());
		assertEquals("the Spread crumbles in my hands... it needs to be cut", lang.get("the_breach:bleak.mumble.22").getAsString());
		assertTrue(lang.has("the_breach:bleak.mumble.lore"));

		// Tag values are compared as serialized arrays, so their order matters as well as their
		// contents.
		assertEquals("[\"the_breach:dismal\",\"the_breach:ambiant\"]", json(out, "data/the_breach/tags/block/bright_can_spread_on").get("values").toString());
		// Nine blocks are tagged as mineable with a pickaxe. Four need at least an iron tool.
		assertEquals(9, json(out, "data/minecraft/tags/block/mineable/pickaxe").getAsJsonArray("values").size());
		assertEquals(4, json(out, "data/minecraft/tags/block/needs_iron_tool").getAsJsonArray("values").size());
		// The portal's biome tag holds the overworld tag. The biome modifier checked at the end of
		// this test uses it to add the portal feature to overworld biomes.
		assertEquals("[\"#minecraft:is_overworld\"]", json(out, "data/the_breach/tags/worldgen/biome/has_breach_portal").get("values").toString());
		assertEquals("[\"the_breach:the_breach\"]", json(out, "data/the_breach/tags/timeline/in_the_breach").get("values").toString());

		// The dismal block state's empty-key variant is an array of 20 model entries rather than a
		// single model.
		assertEquals(20, json(out, "assets/the_breach/blockstates/dismal").getAsJsonObject("variants").getAsJsonArray("").size());
		final JsonObject ore = json(out, "assets/the_breach/models/block/dismal_iron_ore");
		assertEquals("the_breach:template_ore", ore.get("parent").getAsString());
		// Each ore model layers its own blur texture over the template_ore parent.
		assertEquals("the_breach:block/dismal_iron_ore_blur", ore.getAsJsonObject("textures").get("layer1").getAsString());

		// Closing the directory stream is needed. There are 13 block loot tables, one for each of
		// the 13 block ids in LoadingTest.
		try(var tables = Files.list(out.resolve("data/the_breach/loot_table/blocks"))) {
			assertEquals(13, tables.count());
		}
		// The first entry of the Bleak's first loot pool must be the mumbles item.
		assertEquals("the_breach:mumbles", json(out, "data/the_breach/loot_table/entities/bleak").getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
		final JsonObject cobblestone = json(out, "data/the_breach/recipe/bright_to_cobblestone");
		// Eight ingredients give four cobblestone, while the oak planks recipe takes four
		// ingredients.
		assertEquals(8, cobblestone.getAsJsonArray("ingredients").size());
		assertEquals("{\"id\":\"minecraft:cobblestone\",\"count\":4}", cobblestone.get("result").toString());
		assertEquals(4, json(out, "data/the_breach/recipe/bright_to_oak_planks").getAsJsonArray("ingredients").size());

		final JsonObject biome = json(out, "data/the_breach/worldgen/biome/the_breach");
		assertFalse(biome.get("has_precipitation").getAsBoolean());
		// The breach biome sets the exhaustion modifier to 2.0, which MixinTest sees as doubled
		// exhaustion.
		assertEquals(2.0F, biome.getAsJsonObject("attributes").get("the_breach:gameplay/exhaustion_modifier").getAsFloat());
		// The biome's monster spawners hold exactly one entry: Bleaks in groups of exactly four.
		assertEquals("[{\"data\":{\"type\":\"the_breach:bleak\",\"min_count\":4,\"max_count\":4},\"weight\":1}]", biome.getAsJsonObject("spawn_settings").getAsJsonObject("spawners").get("monster").toString());
		assertEquals(11, biome.getAsJsonObject("generation_settings").getAsJsonObject("features").getAsJsonArray("underground_ores").size());
		// The dimension's min_y of -64 and the noise height of 384 together cover Y -64 to 319.
		assertEquals(-64, json(out, "data/the_breach/dimension_type/the_breach").get("min_y").getAsInt());
		assertEquals("the_breach:the_breach", json(out, "data/the_breach/dimension/the_breach").get("type").getAsString());
		final JsonObject noise = json(out, "data/the_breach/worldgen/noise_settings/the_breach");
		assertEquals(384, noise.getAsJsonObject("noise").get("height").getAsInt());
		assertEquals("minecraft:tnt", noise.getAsJsonObject("default_fluid").get("Name").getAsString());
		final JsonObject timeline = json(out, "data/the_breach/timeline/the_breach");
		// The timeline repeats every 1200 ticks, and its block light tint track has 25 keyframes.
		assertEquals(1200, timeline.get("period_ticks").getAsInt());
		assertEquals(25, timeline.getAsJsonObject("tracks").getAsJsonObject("minecraft:visual/block_light_tint").getAsJsonArray("keyframes").size());
		assertTrue(Files.exists(out.resolve("data/the_breach/world_clock/the_breach.json")));
		assertEquals("the_breach:iron_ore", json(out, "data/the_breach/worldgen/placed_feature/iron_ore").get("feature").getAsString());
		// The portal's configured feature sets complete to true; the codec test below round-trips
		// the false value.
		assertEquals("{\"complete\":true}", json(out, "data/the_breach/worldgen/configured_feature/breach_portal").get("config").toString());
		assertEquals("[\"the_breach:breach_portal\"]", json(out, "data/the_breach/neoforge/biome_modifier/add_breach_portal").get("features").toString());
		// The data run must write nothing under vanilla's worldgen folders.
		assertFalse(Files.exists(out.resolve("data/minecraft/worldgen")));
	}

	/**
	 * A false flag encodes and decodes back to an equal record. An empty object fails to parse
	 * because the codec has no default for the flag.
	 */
	@Test
	void portalConfigurationCodecNeedsItsFlag() {
		final BreachPortalConfiguration frame = new BreachPortalConfiguration(false);
		final var encoded = BreachPortalConfiguration.CODEC.encodeStart(JsonOps.INSTANCE, frame).getOrThrow();
		assertEquals(frame, BreachPortalConfiguration.CODEC.parse(JsonOps.INSTANCE, encoded).getOrThrow());
		assertTrue(BreachPortalConfiguration.CODEC.parse(JsonOps.INSTANCE, new JsonObject()).error().isPresent());
	}
}

/*
 * Tests two world-generation features by building small test levels, placing each feature at a
 * fixed origin and then checking which blocks changed. Each configuration is read from the
 * generated data pack, and its codec decodes it. The solid and ground helpers give each test a
 * fresh breach level filled with dismal blocks around the origin. The place helper looks up the
 * feature in the registry and runs it with a scripted random source, and find scans a cube around
 * the origin to collect what was placed.
 */
package com.blamejared.the_breach.world.level.levelgen;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.TestHost;
import com.blamejared.the_breach.world.level.block.TBBlocks;
import com.blamejared.the_breach.world.level.levelgen.feature.configurations.AmbianceConfiguration;
import com.blamejared.the_breach.world.level.levelgen.feature.configurations.BreachPortalConfiguration;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FeaturesTest {

	/**
	 * Every helper works in offsets from this point, so a cube of radius 8 spans y 56 to 72.
	 */
	private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

	/**
	 * Reads a configured feature's configuration from the generated pack, as the game does.
	 */
	private static <C> C config(String name, Codec<C> codec) throws Exception {
		// A missing resource makes getResourceAsStream return null, so the reader constructor
		// throws and the test fails before any parsing.
		try(Reader reader = new InputStreamReader(FeaturesTest.class.getResourceAsStream("/data/the_breach/worldgen/configured_feature/" + name + ".json"), StandardCharsets.UTF_8)) {
			// Only the config member is decoded; the feature to run is chosen separately by name
			// in place.
			final JsonElement json = JsonParser.parseReader(reader).getAsJsonObject().get("config");
			// getOrThrow turns any decode error into an exception, so a malformed pack fails the
			// test instead of yielding a partial config.
			return codec.parse(JsonOps.INSTANCE, json).getOrThrow();
		}
	}

	@SuppressWarnings("unchecked")
	private static <C extends FeatureConfiguration> boolean place(String feature, ServerLevel level, RandomSource random, C config) {
		// The cast is unchecked, so the config passed must be of the type the registered feature
		// expects.
		final Feature<C> registered = (Feature<C>) BuiltInRegistries.FEATURE.getValue(TBConstants.id(feature));
		return registered.place(new FeaturePlaceContext<>(level, random, ORIGIN, config));
	}

	/**
	 * Fills a cube of side 2 * radius + 1 centred on the origin; radius 3 covers 7 blocks per
	 * axis.
	 */
	private static ServerLevel solid(int radius) {
		final ServerLevel level = TestHost.breach(TestHost.server());
		TestHost.fill(level, ORIGIN.offset(-radius, -radius, -radius), ORIGIN.offset(radius, radius, radius), TBBlocks.DISMAL.get().defaultBlockState());
		return level;
	}

	/**
	 * Scans x, then y, then z in ascending order, so the result order is fixed; a 2 by 2 patch at
	 * the origin comes back as origin, south, east, east-south.
	 */
	private static List<BlockPos> find(ServerLevel level, Block block, int radius) {
		final List<BlockPos> found = new java.util.ArrayList<>();
		for(int x = -radius; x <= radius; x++) {
			for(int y = -radius; y <= radius; y++) {
				for(int z = -radius; z <= radius; z++) {
					if(level.getBlockState(ORIGIN.offset(x, y, z)).is(block)) {
						found.add(ORIGIN.offset(x, y, z));
					}
				}
			}
		}
		return found;
	}

	@Test
	void ambianceFillsOneUnexposedSpotPerSample() throws Exception {
		final AmbianceConfiguration config = config("dismal_ambiance", AmbianceConfiguration.CODEC);
		assertEquals(List.of(2, 4), config.searchAreas());
		// Encoding and then decoding must give back an equal config, so the codec loses no field.
		assertEquals(config, AmbianceConfiguration.CODEC.parse(JsonOps.INSTANCE, AmbianceConfiguration.CODEC.encodeStart(JsonOps.INSTANCE, config).getOrThrow()).getOrThrow());
		// The first sample lands on the origin, inside the dismal mass, and is skipped; the second lands
		// in a hollow 4 blocks down on each axis; the others are in the air outside the mass.
		final ServerLevel level = solid(8);
		level.setBlock(ORIGIN.offset(-4, -4, -4), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
		assertTrue(place("dismal_ambiance", level, TestHost.random(16, 16, 16, 12, 12, 12), config));
		final List<BlockPos> placed = find(level, TBBlocks.AMBIANT.get(), 8);
		assertEquals(1, placed.size());
		// The first step is 2, so the block is 1 + 2 blocks out from the hollow along each axis of its area.
		final BlockPos at = placed.get(0);
		assertEquals(3, Math.max(Math.abs(at.getX() + 4), Math.max(Math.abs(at.getY() - 60), Math.abs(at.getZ() + 4))));

		// An exposed spot is skipped: around a hollow origin in a mass of radius 3, every step-2 spot
		// touches the air outside.
		final ServerLevel thin = solid(3);
		thin.setBlock(ORIGIN, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
		// The feature reports false when it placed nothing, which is checked here along with the
		// block scan.
		assertFalse(place("dismal_ambiance", thin, TestHost.random(16, 16, 16), config));
		assertTrue(find(thin, TBBlocks.AMBIANT.get(), 3).isEmpty());
	}

	/**
	 * Builds a dismal box from (-6, 62, -6) to (7, 69, 7), then cuts a two-high air gap at x = -5,
	 * y 64 to 65 for each z given.
	 */
	private static ServerLevel ground(int... doorwayZs) {
		final ServerLevel level = TestHost.breach(TestHost.server());
		TestHost.fill(level, ORIGIN.offset(-6, -2, -6), ORIGIN.offset(7, 5, 7), TBBlocks.DISMAL.get().defaultBlockState());
		for(int z : doorwayZs) {
			TestHost.fill(level, ORIGIN.offset(-5, 0, z), ORIGIN.offset(-5, 1, z), Blocks.AIR.defaultBlockState());
		}
		return level;
	}

	@Test
	void portalRoomIsCarvedWithItsPortalWhenComplete() throws Exception {
		final BreachPortalConfiguration complete = config("breach_portal", BreachPortalConfiguration.CODEC);
		final ServerLevel level = ground(0);
		assertTrue(place("breach_room", level, TestHost.random(), complete));
		// A point inside the room is carved to cave air, while the floor below at y 63 must stay
		// dismal.
		assertEquals(Blocks.CAVE_AIR, level.getBlockState(ORIGIN.offset(3, 2, 3)).getBlock());
		assertTrue(level.getBlockState(ORIGIN.offset(3, -1, 3)).is(TBBlocks.DISMAL.get()));
		assertEquals(List.of(ORIGIN, ORIGIN.south(), ORIGIN.east(), ORIGIN.east().south()), find(level, TBBlocks.BREACH_PORTAL.get(), 6));
		assertEquals(8, find(level, TBBlocks.BRIGHT.get(), 6).size());

		final ServerLevel frame = ground(0);
		// The frame configuration places the same 8 bright blocks but no portal blocks.
		assertTrue(place("breach_room", frame, TestHost.random(), config("breach_portal_frame", BreachPortalConfiguration.CODEC)));
		assertTrue(find(frame, TBBlocks.BREACH_PORTAL.get(), 6).isEmpty());
		assertEquals(8, find(frame, TBBlocks.BRIGHT.get(), 6).size());
	}

	@Test
	void portalRoomNeedsOneToFiveDoorwaysAndASolidFloorAndCeiling() {
		final BlockState dismal = TBBlocks.DISMAL.get().defaultBlockState();
		// No doorways at all, while the next level has six, one more than the allowed five.
		final ServerLevel sealed = ground();
		final ServerLevel open = ground(-4, -2, 0, 2, 4, 6);
		final ServerLevel holedFloor = ground(0);
		holedFloor.setBlock(ORIGIN.below(), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
		final ServerLevel holedCeiling = ground(0);
		// Opens a gap at y 68, in the room's ceiling above the origin.
		holedCeiling.setBlock(ORIGIN.offset(0, 4, 0), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
		for(ServerLevel level : List.of(sealed, open, holedFloor, holedCeiling)) {
			assertFalse(place("breach_room", level, TestHost.random(), new BreachPortalConfiguration(true)));
			// The origin stays dismal, showing that no carving happened when placement was
			// refused.
			assertEquals(dismal, level.getBlockState(ORIGIN));
		}
	}
}

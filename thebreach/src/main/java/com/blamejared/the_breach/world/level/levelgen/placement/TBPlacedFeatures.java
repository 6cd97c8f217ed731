/*
 * Registers the mod's placed features for the data generator. Each key is bound to the configured
 * feature of the same id and wrapped in one shared placement chain; only the per-chunk attempt
 * count differs between them. Every configured feature must already be registered in the bootstrap
 * context, because getOrThrow fails on a key it cannot resolve. The counts set how common each
 * feature is: coal is tried 16 times per chunk, while emerald and the bright tree are tried twice.
 */
package com.blamejared.the_breach.world.level.levelgen.placement;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.world.level.levelgen.feature.TBFeatures;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class TBPlacedFeatures {
	
	// Each placed feature has the id of the configured feature it places.
	public static final ResourceKey<PlacedFeature> BRIGHT_TREE = TBConstants.rc(Registries.PLACED_FEATURE, "bright_tree");
	public static final ResourceKey<PlacedFeature> BREACH_PORTAL = TBConstants.rc(Registries.PLACED_FEATURE, "breach_portal");
	public static final ResourceKey<PlacedFeature> BREACH_PORTAL_FRAME = TBConstants.rc(Registries.PLACED_FEATURE, "breach_portal_frame");
	public static final ResourceKey<PlacedFeature> DISMAL_AMBIANCE = TBConstants.rc(Registries.PLACED_FEATURE, "dismal_ambiance");
	/**
	 * The ore keys drop the mod-name prefix their field names carry, so THE_BREACH_IRON_ORE is
	 * written to placed_feature/iron_ore.json, as DataRunTest expects.
	 */
	public static final ResourceKey<PlacedFeature> THE_BREACH_IRON_ORE = TBConstants.rc(Registries.PLACED_FEATURE, "iron_ore");
	public static final ResourceKey<PlacedFeature> THE_BREACH_COPPER_ORE = TBConstants.rc(Registries.PLACED_FEATURE, "copper_ore");
	public static final ResourceKey<PlacedFeature> THE_BREACH_DIAMOND_ORE = TBConstants.rc(Registries.PLACED_FEATURE, "diamond_ore");
	public static final ResourceKey<PlacedFeature> THE_BREACH_EMERALD_ORE = TBConstants.rc(Registries.PLACED_FEATURE, "emerald_ore");
	public static final ResourceKey<PlacedFeature> THE_BREACH_GOLD_ORE = TBConstants.rc(Registries.PLACED_FEATURE, "gold_ore");
	public static final ResourceKey<PlacedFeature> THE_BREACH_REDSTONE_ORE = TBConstants.rc(Registries.PLACED_FEATURE, "redstone_ore");
	public static final ResourceKey<PlacedFeature> THE_BREACH_COAL_ORE = TBConstants.rc(Registries.PLACED_FEATURE, "coal_ore");
	public static final ResourceKey<PlacedFeature> THE_BREACH_LAPIS_ORE = TBConstants.rc(Registries.PLACED_FEATURE, "lapis_ore");
	
	public static void bootstrap(BootstrapContext<PlacedFeature> context) {
		
		// Every register call below resolves its configured feature through this single getter.
		HolderGetter<ConfiguredFeature<?, ?>> features = context.lookup(Registries.CONFIGURED_FEATURE);
		register(context, features, BRIGHT_TREE, TBFeatures.BRIGHT_TREE, 2);
		// The portal and its frame are tried once per chunk, but the biome filter still applies.
		// DataRunTest checks that the portal is added through a biome modifier bound to the
		// has_breach_portal tag, which holds the overworld biomes.
		register(context, features, BREACH_PORTAL, TBFeatures.BREACH_PORTAL, 1);
		register(context, features, BREACH_PORTAL_FRAME, TBFeatures.BREACH_PORTAL_FRAME, 1);
		// The dismal ambiance is tried eight times per chunk. Each attempt still gets its own
		// random column and height from the shared chain.
		register(context, features, DISMAL_AMBIANCE, TBFeatures.DISMAL_AMBIANCE, 8);
		register(context, features, THE_BREACH_IRON_ORE, TBFeatures.THE_BREACH_IRON_ORE, 10);
		register(context, features, THE_BREACH_COPPER_ORE, TBFeatures.THE_BREACH_COPPER_ORE, 10);
		register(context, features, THE_BREACH_DIAMOND_ORE, TBFeatures.THE_BREACH_DIAMOND_ORE, 4);
		register(context, features, THE_BREACH_EMERALD_ORE, TBFeatures.THE_BREACH_EMERALD_ORE, 2);
		register(context, features, THE_BREACH_GOLD_ORE, TBFeatures.THE_BREACH_GOLD_ORE, 4);
		register(context, features, THE_BREACH_REDSTONE_ORE, TBFeatures.THE_BREACH_REDSTONE_ORE, 6);
		// Coal has the highest count of the ores, at 16 attempts per chunk. Emerald has the
		// lowest, at 2.
		register(context, features, THE_BREACH_COAL_ORE, TBFeatures.THE_BREACH_COAL_ORE, 16);
		register(context, features, THE_BREACH_LAPIS_ORE, TBFeatures.THE_BREACH_LAPIS_ORE, 4);
	}
	
	/**
	 * Tries the feature count times per chunk, each at a random spot in the chunk and a random
	 * height from Y -64 to Y 319, only in biomes that list it.
	 */
	private static void register(BootstrapContext<PlacedFeature> context, HolderGetter<ConfiguredFeature<?, ?>> features, ResourceKey<PlacedFeature> key, ResourceKey<ConfiguredFeature<?, ?>> feature, int count) {
		
		// The modifiers run in list order. CountPlacement turns one origin into count positions,
		// InSquarePlacement moves each to a random column in the chunk, the height range gives
		// each a Y, and BiomeFilter then drops any position whose biome does not list this
		// feature. The range -64..319 is inclusive and matches the dimension type: min_y -64 plus
		// height 384, minus 1, is 319.
		context.register(key, new PlacedFeature(features.getOrThrow(feature), List.of(CountPlacement.of(count), InSquarePlacement.spread(), HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(319)), BiomeFilter.biome())));
	}
}

/*
 * Supplies the mod's biome modifier entries for data generation: one key, and a bootstrap that
 * fills it from the biome and placed-feature lookups of the bootstrap context.
 */
package com.blamejared.the_breach.neoforge.data;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.tags.TBTags;
import com.blamejared.the_breach.world.level.levelgen.placement.TBPlacedFeatures;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class TBBiomeModifiers {
	
	/**
	 * Names the one entry that bootstrap registers in NeoForge's biome modifier registry.
	 */
	public static final ResourceKey<BiomeModifier> ADD_BREACH_PORTAL = TBConstants.rc(NeoForgeRegistries.Keys.BIOME_MODIFIERS, "add_breach_portal");
	
	/**
	 * The complete portal room generates in every biome tagged HAS_BREACH_PORTAL, the overworld's.
	 * This is the way into the breach.
	 */
	public static void bootstrap(BootstrapContext<BiomeModifier> context) {
		
		// getOrThrow stops the data run if the biome tag or the placed feature is missing from the
		// lookups, instead of writing a modifier with a dangling reference. Placing the feature in
		// the UNDERGROUND_ORES step runs it alongside ore placement in each chunk.
		context.register(ADD_BREACH_PORTAL, new BiomeModifiers.AddFeaturesBiomeModifier(
				context.lookup(Registries.BIOME).getOrThrow(TBTags.Biomes.HAS_BREACH_PORTAL),
				List.of(context.lookup(Registries.PLACED_FEATURE).getOrThrow(TBPlacedFeatures.BREACH_PORTAL)),
				GenerationStep.Decoration.UNDERGROUND_ORES
		));
	}
}

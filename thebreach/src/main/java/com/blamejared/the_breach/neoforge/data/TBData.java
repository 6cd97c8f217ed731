/*
 * Hooks the client data-generation event and registers every generator for the mod's resources. A
 * shared RegistrySetBuilder lists the worldgen, clock, timeline and biome-modifier entries that
 * are built in code. The datapack provider writes those entries as JSON and also exposes a
 * registry lookup that includes them. The tag, loot and recipe providers take that lookup so they
 * can refer to the mod's own entries. The model and language providers need no lookup and get only
 * the pack output.
 */
package com.blamejared.the_breach.neoforge.data;

import com.blamejared.the_breach.neoforge.data.tags.TBBiomeTagsProvider;
import com.blamejared.the_breach.neoforge.data.tags.TBBlockTagsProvider;
import com.blamejared.the_breach.neoforge.data.tags.TBTimelineTagsProvider;
import com.blamejared.the_breach.world.clock.TBWorldClocks;
import com.blamejared.the_breach.world.level.biome.TBBiomes;
import com.blamejared.the_breach.world.level.dimension.TBDimensionTypes;
import com.blamejared.the_breach.world.level.dimension.TBLevelStems;
import com.blamejared.the_breach.world.level.levelgen.TBNoiseGeneratorSettings;
import com.blamejared.the_breach.world.level.levelgen.feature.TBFeatures;
import com.blamejared.the_breach.world.level.levelgen.placement.TBPlacedFeatures;
import com.blamejared.the_breach.world.timeline.TBTimelines;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(modid = "the_breach")
public class TBData {
    /**
     * Each bootstrap method supplies the entries for one registry. The builder runs them when the
     * lookup is built, so keys defined in these methods resolve inside the providers below.
     */
    private static final RegistrySetBuilder REGISTRIES = new RegistrySetBuilder()
            .add(Registries.DIMENSION_TYPE, TBDimensionTypes::bootstrap)
            .add(Registries.LEVEL_STEM, TBLevelStems::bootstrap)
            .add(Registries.NOISE_SETTINGS, TBNoiseGeneratorSettings::bootstrap)
            .add(Registries.BIOME, TBBiomes::bootstrap)
            .add(Registries.PLACED_FEATURE, TBPlacedFeatures::bootstrap)
            .add(Registries.CONFIGURED_FEATURE, TBFeatures::bootstrap)
            .add(Registries.WORLD_CLOCK, TBWorldClocks::bootstrap)
            .add(Registries.TIMELINE, TBTimelines::bootstrap)
            .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, TBBiomeModifiers::bootstrap);

    /**
     * This subscribes only to the client variant of the event, so all of these outputs are
     * produced only when client data generation runs.
     */
    @SubscribeEvent
    public static void gatherClient(GatherDataEvent.Client event) {

        final PackOutput output = event.getGenerator().getPackOutput();
        // The Set of mod ids limits the datapack entries this provider writes to the the_breach
        // namespace.
        final DatapackBuiltinEntriesProvider datapackBuiltinEntriesProvider =
                event.addProvider(new DatapackBuiltinEntriesProvider(output, event.getLookupProvider(), REGISTRIES, Set.of("the_breach")));
        // Tag, loot and recipe providers must take this future rather than
        // event.getLookupProvider(), because only this one contains the entries from REGISTRIES.
        final CompletableFuture<HolderLookup.Provider> lookupProvider = datapackBuiltinEntriesProvider.getRegistryProvider();
        event.addProvider(new TBTimelineTagsProvider(output, lookupProvider));
        event.addProvider(new TBBlockTagsProvider(output, lookupProvider));
        event.addProvider(new TBBiomeTagsProvider(output, lookupProvider));
        event.addProvider(new TBModelProvider(output));
        event.addProvider(new TBLangProvider(output));
        event.addProvider(new TBLootTables(output, lookupProvider));
        event.addProvider(new TBRecipeProvider.Runner(output, lookupProvider));

    }
}

/*
 * Registers two custom feature types (ambiance and portal room) and declares keys for the
 * configured features the mod's data generation builds. `bootstrap` fills the configured-feature
 * registry by pairing each key with a feature and a configuration through `FeatureUtils.register`.
 * All eight ore entries and the ambiance entry share one rule test that matches the dismal block.
 * `bootstrap` calls `get()` on the registered feature and block objects, so those registrations
 * must be resolved before it runs.
 */
package com.blamejared.the_breach.world.level.levelgen.feature;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.platform.IRegister;
import com.blamejared.the_breach.platform.RegistrationProvider;
import com.blamejared.the_breach.platform.RegistryObject;
import com.blamejared.the_breach.world.level.block.TBBlocks;
import com.blamejared.the_breach.world.level.levelgen.feature.configurations.AmbianceConfiguration;
import com.blamejared.the_breach.world.level.levelgen.feature.configurations.BreachPortalConfiguration;
import com.google.auto.service.AutoService;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Discovered through `AutoService` as an `IRegister` implementation, so nothing references the
 * class directly; the suppression covers the static fields no code in this class reads.
 */
@SuppressWarnings({"ClassCanBeRecord", "unused"})
@AutoService(IRegister.class)
public class TBFeatures implements IRegister {

    // Features
    private static final RegistrationProvider<Feature<?>> FEATURES = RegistrationProvider.get(Registries.FEATURE, "the_breach");
    // The feature id "dismal_ambiance" matches the `DISMAL_AMBIANCE` configured-feature key path,
    // but the two live in separate registries (`FEATURE` vs `CONFIGURED_FEATURE`), so they do not
    // collide.
    public static final RegistryObject<Feature<AmbianceConfiguration>> AMBIANCE_FEATURE = FEATURES.register("dismal_ambiance", () -> new AmbianceFeature(AmbianceConfiguration.CODEC));
    // A single feature type serves both `BREACH_PORTAL` and `BREACH_PORTAL_FRAME`; only their
    // configuration differs.
    public static final RegistryObject<Feature<BreachPortalConfiguration>> BREACH_PORTAL_FEATURE = FEATURES.register("breach_room", () -> new BreachPortalRoomFeature(BreachPortalConfiguration.CODEC));

    // Configured features
    public static final ResourceKey<ConfiguredFeature<?, ?>> DISMAL_AMBIANCE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "dismal_ambiance");
    // This key and the frame key below both resolve to `BREACH_PORTAL_FEATURE`, with `complete`
    // set to true here and false for the frame.
    public static final ResourceKey<ConfiguredFeature<?, ?>> BREACH_PORTAL = TBConstants.rc(Registries.CONFIGURED_FEATURE, "breach_portal");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BREACH_PORTAL_FRAME = TBConstants.rc(Registries.CONFIGURED_FEATURE, "breach_portal_frame");

    // Configured features: trees
    public static final ResourceKey<ConfiguredFeature<?, ?>> BRIGHT_TREE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "bright_tree");

    // Configured features: ores
    public static final ResourceKey<ConfiguredFeature<?, ?>> THE_BREACH_IRON_ORE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "iron_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> THE_BREACH_COPPER_ORE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "copper_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> THE_BREACH_DIAMOND_ORE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "diamond_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> THE_BREACH_EMERALD_ORE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "emerald_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> THE_BREACH_GOLD_ORE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "gold_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> THE_BREACH_REDSTONE_ORE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "redstone_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> THE_BREACH_COAL_ORE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "coal_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> THE_BREACH_LAPIS_ORE = TBConstants.rc(Registries.CONFIGURED_FEATURE, "lapis_ore");

    // Each `FeatureUtils.register` call stores a configured feature under its key in the context.
    // Registering the same key twice in one context would clash, so each key appears exactly once
    // below.
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // `BlockMatchTest` matches by block, not by block state, so any state of `DISMAL`
        // qualifies. Every ore and the ambiance target can replace only dismal blocks.
        RuleTest dismalReplaceable = new BlockMatchTest(TBBlocks.DISMAL.get());

        // The straight trunk is 4 + rand(0..2) + rand(0..0) blocks, giving heights of 4 to 6.
        // Foliage is a blob with radius 2, offset 0 and height 3. Trunk and leaves both use the
        // `BRIGHT` block, and the block under the trunk becomes `DISMAL`.
        FeatureUtils.register(context, BRIGHT_TREE, Feature.TREE, new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(TBBlocks.BRIGHT.get()), new StraightTrunkPlacer(4, 2, 0), BlockStateProvider.simple(TBBlocks.BRIGHT.get()), new BlobFoliagePlacer(ConstantInt.of(2), ConstantInt.of(0), 3), new TwoLayersFeatureSize(1, 0, 1)).ignoreVines().belowTrunkProvider(BlockStateProvider.simple(TBBlocks.DISMAL.get())).build());

        // The last argument is the vein size passed to the vanilla ore feature; sizes below range
        // from 3 (emerald) to 17 (coal).
        FeatureUtils.register(context, THE_BREACH_IRON_ORE, Feature.ORE, new OreConfiguration(dismalReplaceable, TBBlocks.DISMAL_IRON_ORE.get().defaultBlockState(), 4));
        FeatureUtils.register(context, THE_BREACH_GOLD_ORE, Feature.ORE, new OreConfiguration(dismalReplaceable, TBBlocks.DISMAL_GOLD_ORE.get().defaultBlockState(), 9));
        FeatureUtils.register(context, THE_BREACH_COPPER_ORE, Feature.ORE, new OreConfiguration(dismalReplaceable, TBBlocks.DISMAL_COPPER_ORE.get().defaultBlockState(), 10));
        FeatureUtils.register(context, THE_BREACH_DIAMOND_ORE, Feature.ORE, new OreConfiguration(dismalReplaceable, TBBlocks.DISMAL_DIAMOND_ORE.get().defaultBlockState(), 4));
        FeatureUtils.register(context, THE_BREACH_EMERALD_ORE, Feature.ORE, new OreConfiguration(dismalReplaceable, TBBlocks.DISMAL_EMERALD_ORE.get().defaultBlockState(), 3));
        FeatureUtils.register(context, THE_BREACH_REDSTONE_ORE, Feature.ORE, new OreConfiguration(dismalReplaceable, TBBlocks.DISMAL_REDSTONE_ORE.get().defaultBlockState(), 8));
        FeatureUtils.register(context, THE_BREACH_COAL_ORE, Feature.ORE, new OreConfiguration(dismalReplaceable, TBBlocks.DISMAL_COAL_ORE.get().defaultBlockState(), 17));
        FeatureUtils.register(context, THE_BREACH_LAPIS_ORE, Feature.ORE, new OreConfiguration(dismalReplaceable, TBBlocks.DISMAL_LAPIS_ORE.get().defaultBlockState(), 7));

        // One target pairs the dismal test with the default state of an acacia trapdoor; the list
        // 2, 4 goes to `AmbianceConfiguration` as given.
        FeatureUtils.register(context, DISMAL_AMBIANCE, AMBIANCE_FEATURE.get(), new AmbianceConfiguration(List.of(AmbianceConfiguration.target(dismalReplaceable, Blocks.ACACIA_TRAPDOOR.defaultBlockState())), List.of(2, 4)));

        // The complete flag (true here, false on the next line) is the only thing separating the
        // full portal from the frame-only variant.
        FeatureUtils.register(context, BREACH_PORTAL, BREACH_PORTAL_FEATURE.get(), new BreachPortalConfiguration(true));
        FeatureUtils.register(context, BREACH_PORTAL_FRAME, BREACH_PORTAL_FEATURE.get(), new BreachPortalConfiguration(false));
    }
}

/*
 * Builds and registers the one biome keyed THE_BREACH during datapack bootstrap. bootstrap first
 * fills a generation-settings builder with one carver and the mod's placed features. It then
 * chains climate, environment attributes, colours, spawns and those generation settings into a
 * Biome.BiomeBuilder. Finally it registers the built biome under THE_BREACH in the supplied
 * context.
 */
package com.blamejared.the_breach.world.level.biome;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.platform.IRegister;
import com.blamejared.the_breach.world.attribute.TBEnvironmentAttributes;
import com.blamejared.the_breach.world.entity.TBEntityTypes;
import com.blamejared.the_breach.world.level.levelgen.placement.TBPlacedFeatures;
import com.google.auto.service.AutoService;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.Carvers;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.attribute.AmbientParticle;
import net.minecraft.world.attribute.BackgroundMusic;
import net.minecraft.world.attribute.BedRule;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;

/**
 * AutoService lists this class as an IRegister provider for service loading; the only method the
 * class itself adds is bootstrap.
 */
@AutoService(IRegister.class)
public class TBBiomes implements IRegister {
    
    /**
     * Registry key under which bootstrap registers the biome, so any lookup of the biome must use
     * the id built here by TBConstants.rc.
     */
    public static final ResourceKey<Biome> THE_BREACH = TBConstants.rc(Registries.BIOME, "the_breach");
    
    /**
     * The context's lookups must already hold every placed feature and configured carver named
     * below, because the builder resolves each ResourceKey through them.
     */
    public static void bootstrap(BootstrapContext<Biome> context) {
        // Both lookups come from the same bootstrap context, so the carver and every feature named
        // below must be registered in that datapack for their keys to resolve.
        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder(context.lookup(Registries.PLACED_FEATURE), context.lookup(Registries.CONFIGURED_CARVER));
        generationSettings.addCarver(Carvers.NETHER_CAVE);
        // Trees, the portal frame, the ambience feature and all ores share the UNDERGROUND_ORES
        // step, and features in one step are placed in the order they are added, so reordering
        // these lines changes placement order.
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.BRIGHT_TREE);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.BREACH_PORTAL_FRAME);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.DISMAL_AMBIANCE);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.THE_BREACH_IRON_ORE);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.THE_BREACH_COPPER_ORE);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.THE_BREACH_DIAMOND_ORE);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.THE_BREACH_EMERALD_ORE);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.THE_BREACH_GOLD_ORE);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.THE_BREACH_REDSTONE_ORE);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.THE_BREACH_COAL_ORE);
        generationSettings.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, TBPlacedFeatures.THE_BREACH_LAPIS_ORE);
        
        // No precipitation, zero downfall and a fixed temperature keep weather out. The attributes
        // set sky, fog and light colours, a fog end of 32, exploding beds, zero music volume with
        // empty music, and two ambient particle types. The two TB attributes are read with get()
        // at this point, so TBEnvironmentAttributes must already be registered. The only spawn
        // entry is Bleak in MONSTER at weight 1 with a group size of exactly 4, since its minimum
        // and maximum are both 4.
        final Biome.BiomeBuilder builder = new Biome.BiomeBuilder()
                .hasPrecipitation(false)
                .temperature(1.0F)
                .downfall(0.0F)
                .setAttribute(EnvironmentAttributes.SKY_COLOR, 0x020202)
                .setAttribute(EnvironmentAttributes.AMBIENT_LIGHT_COLOR, 0x080808)
                .setAttribute(EnvironmentAttributes.BLOCK_LIGHT_TINT, 0x3DA6E4)
                .setAttribute(EnvironmentAttributes.BED_RULE, BedRule.EXPLODES)
                .setAttribute(EnvironmentAttributes.FOG_END_DISTANCE, 32.0f)
                .setAttribute(EnvironmentAttributes.AMBIENT_PARTICLES, List.of(
                        new AmbientParticle(ParticleTypes.MYCELIUM, 0.3F),
                        new AmbientParticle(ParticleTypes.ASH, 0.15F)
                ))
                .setAttribute(EnvironmentAttributes.FOG_COLOR, 0x030303)
                .setAttribute(EnvironmentAttributes.MUSIC_VOLUME, 0.0f)
                .setAttribute(EnvironmentAttributes.BACKGROUND_MUSIC, BackgroundMusic.EMPTY)
                .setAttribute(TBEnvironmentAttributes.EXHAUSTION_MODIFIER.get(), 2.0f)
                .setAttribute(TBEnvironmentAttributes.GRAVITY_MODIFIER.get(), 0.9f)
                .specialEffects(new BiomeSpecialEffects.Builder()
                                        .waterColor(0xFF000000)
                                        .grassColorOverride(0xFF000000)
                                        .build())
                .mobSpawnSettings(new MobSpawnSettings.Builder()
                                          .addSpawn(MobCategory.MONSTER, 1, new MobSpawnSettings.SpawnerData(TBEntityTypes.BLEAK.get(), 4, 4))
                                          .build())
                .generationSettings(generationSettings.build());
        // The biome is built only after every setting above has been applied, and registering it
        // is the method's only effect on the context.
        context.register(THE_BREACH, builder.build());
    }
}

/*
 * Registers the breach noise generator settings during data bootstrapping: a world 384 blocks tall
 * starting at y -64, filled with DISMAL, shaped by the nether noise router reached through an
 * accessor, and surfaced with DISMAL everywhere.
 */
package com.blamejared.the_breach.world.level.levelgen;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.mixin.access.AccessNoiseRouterData;
import com.blamejared.the_breach.world.level.block.TBBlocks;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class TBNoiseGeneratorSettings {
    
    public static final ResourceKey<NoiseGeneratorSettings> THE_BREACH = TBConstants.rc(Registries.NOISE_SETTINGS, "the_breach");
    
    public static void bootstrap(BootstrapContext<NoiseGeneratorSettings> context) {
        
        
        // Height 384 from -64 covers y -64 to 319, and size factors 1 and 2 give noise cells 4
        // blocks wide and 8 tall. The trailing arguments are no spawn targets, sea level 0, mob
        // generation not disabled, aquifers and ore veins off, legacy random source on.
        context.register(THE_BREACH, new NoiseGeneratorSettings(
                NoiseSettings.create(-64, 384, 1, 2), TBBlocks.DISMAL.get().defaultBlockState(), Blocks.TNT.defaultBlockState(),
                AccessNoiseRouterData.callNether(context.lookup(Registries.DENSITY_FUNCTION), context.lookup(Registries.NOISE)),
                SurfaceRules.state(TBBlocks.DISMAL.get().defaultBlockState()),
                List.of(), 0, false, false, false, true
        ));
        
    }
    
}

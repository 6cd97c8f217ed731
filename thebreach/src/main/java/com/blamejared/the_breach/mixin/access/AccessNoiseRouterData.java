/*
 * Mixin accessor that exposes NoiseRouterData's overworld and nether router builders as static
 * calls, so routers can be built from the game's own logic with the caller's density function and
 * noise holders.
 */
package com.blamejared.the_breach.mixin.access;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseRouterData;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(NoiseRouterData.class)
public interface AccessNoiseRouterData {

    @Invoker
    static NoiseRouter callOverworld(HolderGetter<DensityFunction> densityFunctions, HolderGetter<NormalNoise.NoiseParameters> noiseParams, boolean largeBiomes, boolean amplified) {
        // Mixin replaces this body with a call to the target method, so this throw is reached only
        // if the mixin was not applied.
        throw new UnsupportedOperationException();
    }

    @Invoker
    static NoiseRouter callNether(HolderGetter<DensityFunction> densityFunctions, HolderGetter<NormalNoise.NoiseParameters> noiseParams) {
        throw new UnsupportedOperationException();
    }
}

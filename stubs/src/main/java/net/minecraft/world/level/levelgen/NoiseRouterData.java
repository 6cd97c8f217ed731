// Stand-in for Minecraft's NoiseRouterData: the game's routers, from the game's density functions and noises.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public final class NoiseRouterData {
	/**
	 * Both flags are ignored here, and each router is just a final density and the temperature
	 * noise looked up by key, unlike Minecraft's routers built from many functions.
	 */
	private static NoiseRouter overworld(HolderGetter<DensityFunction> densityFunctions, HolderGetter<NormalNoise.NoiseParameters> noises, boolean largeBiomes, boolean amplified) {
		return router(densityFunctions, noises, "overworld");
	}
	private static NoiseRouter nether(HolderGetter<DensityFunction> densityFunctions, HolderGetter<NormalNoise.NoiseParameters> noises) {
		return router(densityFunctions, noises, "nether");
	}
	private static NoiseRouter router(HolderGetter<DensityFunction> densityFunctions, HolderGetter<NormalNoise.NoiseParameters> noises, String name) {
		return new NoiseRouter(densityFunctions.getOrThrow(ResourceKey.create(Registries.DENSITY_FUNCTION, Identifier.withDefaultNamespace(name + "/final_density"))),
				noises.getOrThrow(ResourceKey.create(Registries.NOISE, Identifier.withDefaultNamespace("temperature"))));
	}
}

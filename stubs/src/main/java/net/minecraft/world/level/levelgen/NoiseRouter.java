// Stand-in for Minecraft's NoiseRouter: the density function and noise a generator is shaped by.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public record NoiseRouter(Holder<DensityFunction> finalDensity, Holder<NormalNoise.NoiseParameters> temperature) {
}
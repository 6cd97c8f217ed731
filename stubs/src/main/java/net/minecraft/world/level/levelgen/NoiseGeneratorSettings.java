// Stand-in for Minecraft's NoiseGeneratorSettings: a generator's height, blocks, router and surface.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public record NoiseGeneratorSettings(NoiseSettings noise, BlockState defaultBlock, BlockState defaultFluid, NoiseRouter noiseRouter,
									 SurfaceRules.RuleSource surfaceRule, List<?> spawnTarget, int seaLevel, boolean disableMobGeneration,
									 boolean aquifersEnabled, boolean oreVeinsEnabled, boolean useLegacyRandomSource) {
}
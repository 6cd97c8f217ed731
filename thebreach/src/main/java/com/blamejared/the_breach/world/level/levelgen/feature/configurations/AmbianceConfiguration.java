package com.blamejared.the_breach.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * The blocks to place and what they may replace, and the search steps tried around each sample.
 * Both fields are required by the codec.
 */
public record AmbianceConfiguration(List<OreConfiguration.TargetBlockState> targets, List<Integer> searchAreas) implements FeatureConfiguration {
	
	public static final Codec<AmbianceConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(OreConfiguration.TargetBlockState.CODEC.listOf().fieldOf("targets").forGetter(AmbianceConfiguration::targets), Codec.INT.listOf().fieldOf("search_areas").forGetter(AmbianceConfiguration::searchAreas)).apply(instance, AmbianceConfiguration::new));
	
	public static OreConfiguration.TargetBlockState target(RuleTest target, BlockState state) {
		
		return new OreConfiguration.TargetBlockState(target, state);
	}
}

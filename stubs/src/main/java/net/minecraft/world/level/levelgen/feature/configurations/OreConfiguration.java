// Stand-in for Minecraft's OreConfiguration: the states an ore vein puts where its rule tests match, and the vein size.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.*;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Holds ore targets and vein size only, without Minecraft's chance to discard blocks exposed to
 * air.
 */
public record OreConfiguration(List<TargetBlockState> targets, int size) implements FeatureConfiguration {
	public OreConfiguration(RuleTest target, BlockState state, int size) {
		this(List.of(new TargetBlockState(target, state)), size);
	}
	public record TargetBlockState(RuleTest target, BlockState state) {
		public static final Codec<TargetBlockState> CODEC = RecordCodecBuilder.create(instance -> instance.group(
				RuleTest.CODEC.fieldOf("target").forGetter(TargetBlockState::target),
				BlockState.CODEC.fieldOf("state").forGetter(TargetBlockState::state)
		).apply(instance, TargetBlockState::new));
	}
}

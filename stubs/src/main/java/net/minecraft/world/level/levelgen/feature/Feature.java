// Stand-in for Minecraft's Feature: a world-gen step placing blocks around an origin; the game's tree and ore features are registered, not stood in.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public abstract class Feature<FC extends FeatureConfiguration> {
	public static final Feature<TreeConfiguration> TREE = register("tree");
	public static final Feature<OreConfiguration> ORE = register("ore");
	/**
	 * The codec is dropped here, whereas Minecraft keeps it for reading configured features.
	 */
	public Feature(Codec<FC> codec) {
	}
	public abstract boolean place(FeaturePlaceContext<FC> context);
	public static Predicate<BlockState> isReplaceable(TagKey<Block> cannotReplace) {
		return state -> !state.is(cannotReplace);
	}
	protected void safeSetBlock(WorldGenLevel level, BlockPos pos, BlockState state, Predicate<BlockState> canReplace) {
		if (canReplace.test(level.getBlockState(pos))) {
			level.setBlock(pos, state, Block.UPDATE_CLIENTS);
		}
	}
	protected static boolean isAdjacentToAir(Function<BlockPos, BlockState> getter, BlockPos pos) {
		for (Direction direction : Direction.values()) {
			if (getter.apply(pos.relative(direction)).isAir()) {
				return true;
			}
		}
		return false;
	}
	private static <FC extends FeatureConfiguration> Feature<FC> register(String name) {
		return Registry.register(BuiltInRegistries.FEATURE, Identifier.withDefaultNamespace(name), new Feature<FC>(null) {
			@Override
			public boolean place(FeaturePlaceContext<FC> context) {
				throw new UnsupportedOperationException("The game's " + name + " feature is not stood in");
			}
		});
	}
}

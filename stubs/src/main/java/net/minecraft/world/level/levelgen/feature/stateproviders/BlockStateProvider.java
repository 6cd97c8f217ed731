// Stand-in for Minecraft's BlockStateProvider: here only the simple provider, always one block's default state.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockStateProvider(BlockState state) {
	public static BlockStateProvider simple(Block block) {
		return new BlockStateProvider(block.defaultBlockState());
	}
}
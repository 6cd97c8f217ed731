// Stand-in for Minecraft's LevelReader: reads block states.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader {
	BlockState getBlockState(BlockPos pos);
	int getMinY();
	default boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}
}
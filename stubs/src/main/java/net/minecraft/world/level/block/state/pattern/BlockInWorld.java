// Stand-in for Minecraft's BlockInWorld: a position in a level, read for pattern matching.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public record BlockInWorld(LevelReader level, BlockPos getPos) {
	public BlockState getState() {
		return level.getBlockState(getPos);
	}
	public static Predicate<BlockInWorld> hasState(Predicate<BlockState> predicate) {
		return block -> predicate.test(block.getState());
	}
}
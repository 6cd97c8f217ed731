// Stand-in for Minecraft's BlockPattern: a grid of predicates matched in the horizontal plane around a position.
package net.minecraft.world.level.block.state.pattern;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

import org.jspecify.annotations.Nullable;

public class BlockPattern {
	private final List<List<List<Predicate<BlockInWorld>>>> cells;
	BlockPattern(List<List<List<Predicate<BlockInWorld>>>> cells) {
		this.cells = cells;
	}
	/**
	 * Here the pattern is tried in one fixed orientation, with columns along +X, rows along +Z and
	 * aisles going down, whereas Minecraft's find tries each forward and up direction.
	 */
	public @Nullable BlockPatternMatch find(LevelReader level, BlockPos pos) {
		for (int aisle = 0; aisle < cells.size(); aisle++) {
			for (int row = 0; row < cells.get(aisle).size(); row++) {
				for (int column = 0; column < cells.get(aisle).get(row).size(); column++) {
					BlockPos corner = pos.offset(-column, aisle, -row);
					if (matches(level, corner)) {
						return new BlockPatternMatch(level, corner);
					}
				}
			}
		}
		return null;
	}
	private boolean matches(LevelReader level, BlockPos corner) {
		for (int aisle = 0; aisle < cells.size(); aisle++) {
			for (int row = 0; row < cells.get(aisle).size(); row++) {
				for (int column = 0; column < cells.get(aisle).get(row).size(); column++) {
					if (!cells.get(aisle).get(row).get(column).test(new BlockInWorld(level, corner.offset(column, -aisle, row)))) {
						return false;
					}
				}
			}
		}
		return true;
	}
	public record BlockPatternMatch(LevelReader level, BlockPos getFrontTopLeft) {
		public BlockInWorld getBlock(int column, int row, int aisle) {
			return new BlockInWorld(level, getFrontTopLeft.offset(column, -aisle, row));
		}
	}
}

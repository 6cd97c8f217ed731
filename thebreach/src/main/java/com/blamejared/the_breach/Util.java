/*
 * Small shared helpers: an unchecked cast, and two tests of the six blocks touching a position
 * that read block states through a lookup function the caller supplies.
 */
package com.blamejared.the_breach;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Util {
	
	/**
	 * Casts to whatever the caller expects. The cast is not checked.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T uncheck(Object object) {
		return (T) object;
	}
	
	/**
	 * Returns true at the first of the six neighbours (up, down and the four horizontal sides)
	 * that is the given block. The getter decides where states come from, such as a level or a
	 * region being generated.
	 */
	public static boolean isAdjacentTo(Function<BlockPos, BlockState> getter, BlockPos pos, Block block) {
		for(Direction direction : Direction.values()) {
			if(getter.apply(pos.relative(direction)).is(block)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same walk as isAdjacentTo, but any air neighbour counts.
	 */
	public static boolean isAdjacentToAir(Function<BlockPos, BlockState> getter, BlockPos pos) {
		for(Direction direction : Direction.values()) {
			if(getter.apply(pos.relative(direction)).isAir()) {
				return true;
			}
		}
		return false;
	}
}

package com.blamejared.the_breach.world.level.block;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockPattern;

/**
 * Bright spread grows on faces like lichen. Spread filling the 2x2 centre of a frame of bright
 * opens a breach portal there.
 */
public class BrightSpread extends MultifaceBlock {
	public BrightSpread(BlockBehaviour.Properties properties) {
		super(properties);
	}
	
	/**
	 * Gives the level while the state has at least one face, and 0 for a state with none.
	 */
	public static ToIntFunction<BlockState> emission(int level) {
		return state -> {
			for(Direction direction : Direction.values()) {
				if(MultifaceBlock.hasFace(state, direction)) {
					return level;
				}
			}
			return 0;
		};
	}
	
	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		final BlockPattern.BlockPatternMatch match = BreachPortalBlock.getOrCreatePortalShape().find(level, pos);
		if(match != null) {
			// The spread sits in columns and rows 1 and 2 of the 4x4 shape; each becomes portal.
			for(int column = 1; column <= 2; column++) {
				for(int row = 1; row <= 2; row++) {
					level.setBlock(match.getBlock(column, row, 0).getPos(), TBBlocks.BREACH_PORTAL.get().defaultBlockState(), Block.UPDATE_CLIENTS);
				}
			}
		}
	}
}

// Stand-in for Minecraft's BlockStatePredicate: matches states of one block, or any state.
package net.minecraft.world.level.block.state.predicate;

import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Tests only the block; the game's can also test properties.
 */
public class BlockStatePredicate implements Predicate<BlockState> {
	public static final Predicate<BlockState> ANY = state -> true;
	private final Block block;
	private BlockStatePredicate(Block block) {
		this.block = block;
	}
	public static BlockStatePredicate forBlock(Block block) {
		return new BlockStatePredicate(block);
	}
	@Override
	public boolean test(BlockState state) {
		return state.is(block);
	}
}

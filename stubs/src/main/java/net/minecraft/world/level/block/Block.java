// Stand-in for Minecraft's Block: a block type with its default state, registry holder and item.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_NEIGHBORS = 1;
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private BlockState defaultState = new BlockState(this, Map.of());
	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
	/**
	 * Ids are handed out in order of first request here, whereas Minecraft numbers states when
	 * they are registered and gives 0 for an unknown state.
	 */
	public static synchronized int getId(BlockState state) {
		int id = STATE_IDS.indexOf(state);
		if (id < 0) {
			STATE_IDS.add(state);
			id = STATE_IDS.size() - 1;
		}
		return id;
	}
	protected final void registerDefaultState(BlockState state) {
		this.defaultState = state;
	}
	public BlockState defaultBlockState() {
		return defaultState;
	}
	public Holder.Reference<Block> builtInRegistryHolder() {
		return BuiltInRegistries.BLOCK.wrapAsHolder(this);
	}
	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
		return state;
	}
	@Override
	public Item asItem() {
		return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
	}
	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}

// Stand-in for Minecraft's GameEvent: a named game event and its context.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public record GameEvent(String name) {
	public static final Holder<GameEvent> BLOCK_PLACE = Holder.direct(new GameEvent("block_place"));
	public record Context(@Nullable BlockState affectedState) {
		public static Context of(BlockState state) {
			return new Context(state);
		}
	}
}
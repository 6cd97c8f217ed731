// Stand-in for Minecraft's BlockBehaviour: a block's properties and the callbacks the host makes on it.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	/**
	 * Properties without an id are accepted here, whereas Minecraft's block constructor fails when
	 * setId was never called.
	 */
	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}
	public Properties properties() {
		return properties;
	}
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean isPrecise) {
	}
	protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction directionToNeighbour, BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
		return state;
	}
	protected boolean skipRendering(BlockState state, BlockState neighborState, Direction direction) {
		return false;
	}
	protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
		return new ItemStack(((Block) this).asItem());
	}
	protected boolean canBeReplaced(BlockState state, Fluid fluid) {
		return properties.replaceable;
	}
	protected FluidState getFluidState(BlockState state) {
		return FluidState.EMPTY;
	}
	public static class Properties {
		ResourceKey<Block> id;
		/**
		 * This is left null unless it is set, whereas Minecraft's default is a function that gives
		 * MapColor.NONE.
		 */
		MapColor mapColor;
		SoundType soundType = SoundType.STONE;
		float destroyTime, explosionResistance;
		ToIntFunction<BlockState> lightEmission = state -> 0;
		boolean isRandomlyTicking, requiresCorrectToolForDrops, replaceable, hasCollision = true, isAir, liquid;
		PushReaction pushReaction = PushReaction.NORMAL;
		public static Properties of() {
			return new Properties();
		}
		public Properties setId(ResourceKey<Block> id) {
			this.id = id;
			return this;
		}
		public Properties mapColor(MapColor mapColor) {
			this.mapColor = mapColor;
			return this;
		}
		public Properties sound(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}
		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
			return this;
		}
		public Properties strength(float strength) {
			return strength(strength, strength);
		}
		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}
		public Properties randomTicks() {
			this.isRandomlyTicking = true;
			return this;
		}
		public Properties requiresCorrectToolForDrops() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}
		public Properties replaceable() {
			this.replaceable = true;
			return this;
		}
		public Properties noCollision() {
			this.hasCollision = false;
			return this;
		}
		public Properties pushReaction(PushReaction pushReaction) {
			this.pushReaction = pushReaction;
			return this;
		}
		/**
		 * Here air, like liquid below, also makes the block replaceable and without collision,
		 * whereas Minecraft's air() and liquid() only set their own flag and the game's blocks ask
		 * for the rest separately.
		 */
		public Properties air() {
			this.isAir = true;
			this.replaceable = true;
			return noCollision();
		}
		public Properties liquid() {
			this.liquid = true;
			this.replaceable = true;
			return noCollision();
		}
	}
}

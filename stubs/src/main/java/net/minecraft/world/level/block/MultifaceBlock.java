// Stand-in for Minecraft's MultifaceBlock: a block with one boolean property per face, waterloggable.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.FluidState;

/**
 * Keeps only the face properties, the fluid state and the all-false default state; the game's
 * block also handles placement, survival and shape updates.
 */
public class MultifaceBlock extends Block {
	public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
	private static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);
	static {
		for (Direction direction : Direction.values()) {
			FACES.put(direction, BooleanProperty.create(direction.getSerializedName()));
		}
	}
	public MultifaceBlock(Properties properties) {
		super(properties);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		FACES.values().forEach(face -> values.put(face, false));
		values.put(WATERLOGGED, false);
		registerDefaultState(new BlockState(this, values));
	}
	public static BooleanProperty getFaceProperty(Direction direction) {
		return FACES.get(direction);
	}
	public static boolean hasFace(BlockState state, Direction direction) {
		BooleanProperty face = getFaceProperty(direction);
		return state.hasProperty(face) && state.getValue(face);
	}
	@Override
	protected FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED) ? FluidState.WATER_SOURCE : FluidState.EMPTY;
	}
}

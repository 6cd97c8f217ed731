// Stand-in for Minecraft's Direction: the six axis directions with their offsets.
package net.minecraft.core;

import java.util.*;

public enum Direction {
	DOWN(0, -1, 0, 0), UP(0, 1, 0, 0), NORTH(0, 0, -1, 180), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 90), EAST(1, 0, 0, 270);
	private final int stepX, stepY, stepZ;
	private final float yRot;
	Direction(int stepX, int stepY, int stepZ, float yRot) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
		this.yRot = yRot;
	}
	public int getStepX() {
		return stepX;
	}
	public int getStepY() {
		return stepY;
	}
	public int getStepZ() {
		return stepZ;
	}
	/**
	 * Gives 0 for UP and DOWN, where Minecraft's toYRot gives 270 for them.
	 */
	public float toYRot() {
		return yRot;
	}
	public String getSerializedName() {
		return name().toLowerCase(java.util.Locale.ROOT);
	}
	public Direction getOpposite() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}
	public enum Plane implements Iterable<Direction> {
		HORIZONTAL;
		@Override
		public Iterator<Direction> iterator() {
			return List.of(NORTH, EAST, SOUTH, WEST).iterator();
		}
	}
}

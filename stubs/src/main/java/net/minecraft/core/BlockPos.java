// Stand-in for Minecraft's BlockPos: an integer block position, with a mutable form.
package net.minecraft.core;

import java.util.*;

import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public class BlockPos {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	protected int x, y, z;
	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public static BlockPos containing(Vec3 vec) {
		return new BlockPos((int) Math.floor(vec.x()), (int) Math.floor(vec.y()), (int) Math.floor(vec.z()));
	}
	/**
	 * Draws all positions up front into a list of separate immutable positions; Minecraft's
	 * version yields them lazily through one reused mutable position and draws new ones on each
	 * pass.
	 */
	public static Iterable<BlockPos> randomInCube(RandomSource random, int count, BlockPos center, int range) {
		List<BlockPos> positions = new ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			positions.add(center.offset(random.nextInt(-range, range + 1), random.nextInt(-range, range + 1), random.nextInt(-range, range + 1)));
		}
		return positions;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public int getZ() {
		return z;
	}
	public BlockPos offset(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}
	public BlockPos relative(Direction direction, int distance) {
		return offset(direction.getStepX() * distance, direction.getStepY() * distance, direction.getStepZ() * distance);
	}
	public BlockPos relative(Direction direction) {
		return relative(direction, 1);
	}
	public BlockPos above() {
		return relative(Direction.UP);
	}
	public BlockPos below() {
		return relative(Direction.DOWN);
	}
	public BlockPos north() {
		return relative(Direction.NORTH);
	}
	public BlockPos south() {
		return relative(Direction.SOUTH);
	}
	public BlockPos east() {
		return relative(Direction.EAST);
	}
	public BlockPos west() {
		return relative(Direction.WEST);
	}
	public Vec3 getCenter() {
		return new Vec3(x + 0.5, y + 0.5, z + 0.5);
	}
	public Vec3 getBottomCenter() {
		return new Vec3(x + 0.5, y, z + 0.5);
	}
	public BlockPos immutable() {
		return this;
	}
	public MutableBlockPos mutable() {
		return new MutableBlockPos(x, y, z);
	}
	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
	}
	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}
	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) {
			super(x, y, z);
		}
		public MutableBlockPos set(BlockPos pos) {
			x = pos.x;
			y = pos.y;
			z = pos.z;
			return this;
		}
		public MutableBlockPos setY(int y) {
			this.y = y;
			return this;
		}
		public MutableBlockPos move(int dx, int dy, int dz) {
			x += dx;
			y += dy;
			z += dz;
			return this;
		}
		public MutableBlockPos move(Direction direction, int distance) {
			return move(direction.getStepX() * distance, direction.getStepY() * distance, direction.getStepZ() * distance);
		}
		public MutableBlockPos move(Direction direction) {
			return move(direction, 1);
		}
		@Override
		public BlockPos immutable() {
			return new BlockPos(x, y, z);
		}
	}
}

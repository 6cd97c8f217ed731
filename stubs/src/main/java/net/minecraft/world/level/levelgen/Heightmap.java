// Stand-in for Minecraft's Heightmap: the heightmap kinds spawn rules name.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
	public enum Types {
		WORLD_SURFACE, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
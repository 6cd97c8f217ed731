// Stand-in for Minecraft's MapColor: the map colours blocks use.
package net.minecraft.world.level.material;

public record MapColor(int col) {
	public static final MapColor GLOW_LICHEN = new MapColor(0x7FA796);
	public static final MapColor TERRACOTTA_GRAY = new MapColor(0x392923);
}
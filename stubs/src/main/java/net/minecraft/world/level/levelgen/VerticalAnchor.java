// Stand-in for Minecraft's VerticalAnchor: a height, here only an absolute Y.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int absolute) {
	public static VerticalAnchor absolute(int y) {
		return new VerticalAnchor(y);
	}
}
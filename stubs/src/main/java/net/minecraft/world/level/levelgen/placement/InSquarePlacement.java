// Stand-in for Minecraft's InSquarePlacement: spreads a feature across the chunk.
package net.minecraft.world.level.levelgen.placement;

public record InSquarePlacement() implements PlacementModifier {
	public static InSquarePlacement spread() {
		return new InSquarePlacement();
	}
}
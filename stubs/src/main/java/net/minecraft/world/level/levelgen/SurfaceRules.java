// Stand-in for Minecraft's SurfaceRules: here only the rule that puts one state.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public final class SurfaceRules {
	public static RuleSource state(BlockState resultState) {
		return new RuleSource(resultState);
	}
	public record RuleSource(BlockState resultState) {
	}
}
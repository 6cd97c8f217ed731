// Stand-in for Minecraft's GenerationStep: the decoration step a feature is placed in.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}
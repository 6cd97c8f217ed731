// Stand-in for Minecraft's NormalNoise: only its parameters type, the element of the noise registry.
package net.minecraft.world.level.levelgen.synth;

public final class NormalNoise {
	public static final class NoiseParameters {
	}
}
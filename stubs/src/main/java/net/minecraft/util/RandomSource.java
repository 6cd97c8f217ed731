// Stand-in for Minecraft's RandomSource: the random draws the mod makes, over java.util.Random by default.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt(int bound);
	float nextFloat();
	double nextDouble();
	default int nextInt(int origin, int bound) {
		return origin + nextInt(bound - origin);
	}
	static RandomSource create(long seed) {
		Random random = new Random(seed);
		return new RandomSource() {
			@Override
			public int nextInt(int bound) {
				return random.nextInt(bound);
			}
			@Override
			public float nextFloat() {
				return random.nextFloat();
			}
			@Override
			public double nextDouble() {
				return random.nextDouble();
			}
		};
	}
}
// Stand-in for Minecraft's Util: the static helpers the mod calls.
package net.minecraft.util;

import java.util.*;

public final class Util {
	public static <T> List<T> shuffledCopy(T[] values, RandomSource random) {
		List<T> list = new ArrayList<>(Arrays.asList(values));
		for (int i = list.size(); i > 1; i--) {
			int j = random.nextInt(i);
			list.set(j, list.set(i - 1, list.get(j)));
		}
		return list;
	}
}
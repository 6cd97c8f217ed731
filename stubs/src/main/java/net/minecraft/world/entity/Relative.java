// Stand-in for Minecraft's Relative: which parts of a teleport are relative to the entity's current values.
package net.minecraft.world.entity;

import java.util.*;

public enum Relative {
	X, Y, Z, Y_ROT, X_ROT, DELTA_X, DELTA_Y, DELTA_Z, ROTATE_DELTA;
	public static final Set<Relative> DELTA = Set.of(DELTA_X, DELTA_Y, DELTA_Z, ROTATE_DELTA);
	public static final Set<Relative> ROTATION = Set.of(Y_ROT, X_ROT);
	@SafeVarargs
	public static Set<Relative> union(Set<Relative>... sets) {
		Set<Relative> union = EnumSet.noneOf(Relative.class);
		for (Set<Relative> set : sets) {
			union.addAll(set);
		}
		return union;
	}
}